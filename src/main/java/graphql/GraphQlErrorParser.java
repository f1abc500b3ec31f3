/*
 * Reads a JSON array of GraphQL error objects from a JsonReader into a list of Apollo Error
 * values, consuming exactly that array. A JSON null gives an empty list instead. In each object
 * the keys message, locations, path and extensions fill Error fields, and every other key goes
 * into an insertion-ordered map of extra fields. Keys may come in any order, and a repeated key
 * overwrites the earlier value.
 */
package graphql;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.Error;

import com.apollographql.apollo3.api.json.JsonReader;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CustomScalarAdapters;

public final class GraphQlErrorParser {

    public static final GraphQlErrorParser INSTANCE = new GraphQlErrorParser();

    private GraphQlErrorParser() {}

    /**
     * The reader must sit on the errors value; a null there is consumed with nextNull so the
     * reader moves past it.
     */
    public static List parse(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return CollectionsKt.emptyList();
        }
        reader.beginArray();
        ArrayList result = new ArrayList();
        while (reader.hasNext()) {
            reader.beginObject();

            // Defaults for absent keys: an empty message and null for every other field.
            String message = "";
            ArrayList locations = null;
            ArrayList path = null;
            Map extensions = null;
            LinkedHashMap customErrors = null;

            while (reader.hasNext()) {
                String key = reader.nextName();
                switch (key) {

                    case "message": {
                        message = reader.nextString();
                        // A null from nextString is turned into an empty message.
                        if (message == null) {
                            message = "";
                        }
                        break;
                    }
                    case "locations": {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                            locations = null;
                        } else {
                            locations = new ArrayList();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                reader.beginObject();
                                // A location without line or column keeps -1 for it; any other key
                                // inside a location is skipped.
                                int line = -1;
                                int column = -1;
                                while (reader.hasNext()) {
                                    String name = reader.nextName();
                                    if (Intrinsics.areEqual(name, "line")) {
                                        line = reader.nextInt();
                                        continue;
                                    }
                                    if (Intrinsics.areEqual(name, "column")) {
                                        column = reader.nextInt();
                                        continue;
                                    }
                                    reader.skipValue();
                                }
                                reader.endObject();
                                locations.add(new Error.Location(line, column));
                            }
                            reader.endArray();
                        }
                        break;
                    }
                    case "path": {
                        // A JSON null path stays null, while an empty array gives an empty list.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                            path = null;
                        } else {
                            path = new ArrayList();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                // Tokens whose ordinal is 6 or 7 are read with nextInt and all
                                // others with nextString, so the path can mix Integer and String
                                // entries.
                                int nextToken = reader.peek().ordinal();
                                if (nextToken != 6 && nextToken != 7) {
                                    path.add(reader.nextString());
                                } else {
                                    path.add(reader.nextInt());
                                }
                            }
                            reader.endArray();
                        }
                        break;
                    }
                    case "extensions": {
                        // Any JSON value is decoded generically; anything but a map, such as null
                        // or a list, leaves extensions null.
                        Object value = Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty);
                        if (value instanceof Map) {
                            extensions = (Map) value;
                        } else {
                            extensions = null;
                        }
                        break;
                    }
                    default: {
                        // The map is created lazily, so an error with only standard keys passes
                        // null; each value goes through the same generic adapter.
                        if (customErrors == null) {
                            customErrors = new LinkedHashMap();
                        }
                        customErrors.put(key, Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty));
                    }
                }
            }
            reader.endObject();

            // Arguments follow Error's constructor order: message, locations, path, extensions,
            // then the extra fields.
            result.add(new Error(message, locations, path, extensions, customErrors));
        }
        reader.endArray();
        return result;
    }
}
