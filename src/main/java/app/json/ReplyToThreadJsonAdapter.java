/*
 * Reads and writes the data root of ReplyToThreadMutation: a single replyToThread key whose object
 * goes to ResponseJsonAdapter through ObjectAdapter inside NullableAdapter. fromJson returns as
 * soon as selectName gives anything but 0, so there is no loop label.
 */
package app.json;

import app.graphql.ReplyToThreadMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ReplyToThreadJsonAdapter implements Adapter<ReplyToThreadMutation.Data> {
    public static final ReplyToThreadJsonAdapter INSTANCE = new ReplyToThreadJsonAdapter();

    public static final List<String> NAMES = Collections.singletonList("replyToThread");

    private ReplyToThreadJsonAdapter() {
    }

    @Override
    public ReplyToThreadMutation.Data fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        ReplyToThreadMutation.ReplyToThread replyToThread = null;

        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                // toJson rebuilds this same wrapping; changing one without the other makes the two
                // directions disagree on the field's shape.
                case 0: replyToThread = new NullableAdapter<>(new ObjectAdapter<>(ResponseJsonAdapter.INSTANCE, false)).fromJson(reader, scope); break;
                // Any result other than 0 returns Data at once. If the key never appeared,
                // replyToThread is null.
                default: return new ReplyToThreadMutation.Data(replyToThread);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, ReplyToThreadMutation.Data value) throws IOException {
        writer.name("replyToThread");
        new NullableAdapter<>(new ObjectAdapter<>(ResponseJsonAdapter.INSTANCE, false)).toJson(writer, scope, value.replyToThread);
    }
}
