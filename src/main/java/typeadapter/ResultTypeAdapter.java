package typeadapter;

import com.apollographql.apollo3.api.json.JsonReader;
import java.io.IOException;
import type.ResultType;

/**
 * Reads the schema's ResultType enum from its raw string; a value this build does not know reads as
 * UNKNOWN__.
 */
public final class ResultTypeAdapter {
    private ResultTypeAdapter() {
    }

    public static ResultType parse(JsonReader reader) throws IOException {
        return ResultType.safeValueOf(reader.nextString());
    }
}
