package typeadapter;

import com.apollographql.apollo3.api.json.JsonReader;
import java.io.IOException;
import type.DigitalCheckInStatus;

/**
 * Reads the schema's DigitalCheckInStatus enum from its raw string; a value this build does not know reads as
 * UNKNOWN__.
 */
public final class CheckInStatusAdapter {
    private CheckInStatusAdapter() {
    }

    public static DigitalCheckInStatus parse(JsonReader reader) throws IOException {
        return DigitalCheckInStatus.safeValueOf(reader.nextString());
    }
}
