package typeadapter;

import com.apollographql.apollo3.api.json.JsonReader;
import java.io.IOException;
import type.Normality;

/**
 * Reads the schema's Normality enum from its raw string; a value this build does not know reads as
 * UNKNOWN__.
 */
public final class NormalityAdapter {
    private NormalityAdapter() {
    }

    public static Normality parse(JsonReader reader) throws IOException {
        return Normality.safeValueOf(reader.nextString());
    }
}
