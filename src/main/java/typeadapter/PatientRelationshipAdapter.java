package typeadapter;

import com.apollographql.apollo3.api.json.JsonReader;
import java.io.IOException;
import type.PatientRelationship;

/**
 * Reads the schema's PatientRelationship enum from its raw string; a value this build does not know reads as
 * UNKNOWN__.
 */
public final class PatientRelationshipAdapter {
    private PatientRelationshipAdapter() {
    }

    public static PatientRelationship read(JsonReader reader) throws IOException {
        return PatientRelationship.safeValueOf(reader.nextString());
    }
}
