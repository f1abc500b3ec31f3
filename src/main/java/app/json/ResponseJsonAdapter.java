/*
 * Converts ReplyToThreadMutation.ReplyToThread to and from its one field, response, a boolean that
 * may be null. ReplyToThreadJsonAdapter wraps it in ObjectAdapter, so it sees only the fields
 * inside the replyToThread object.
 */
package app.json;

import app.graphql.ReplyToThreadMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ResponseJsonAdapter implements Adapter<ReplyToThreadMutation.ReplyToThread> {
    public static final ResponseJsonAdapter INSTANCE = new ResponseJsonAdapter();

    public static final List<String> NAMES = Collections.singletonList("response");

    private ResponseJsonAdapter() {
    }

    @Override
    public ReplyToThreadMutation.ReplyToThread fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        // A boxed Boolean: JSON true or false is kept as is, while a JSON null or a missing key
        // both give null.
        Boolean response = null;

        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                case 0: response = Adapters.NullableBooleanAdapter.fromJson(reader, scope); break;
                // Returns on the first selectName result other than 0, so no labeled loop is
                // needed.
                default: return new ReplyToThreadMutation.ReplyToThread(response);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, ReplyToThreadMutation.ReplyToThread value) throws IOException {
        writer.name("response");
        Adapters.NullableBooleanAdapter.toJson(writer, scope, value.response);
    }
}
