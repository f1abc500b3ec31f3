/*
 * Converts MessageThreadQuery.Thread to and from a JSON object with seven fields: identifiers, an
 * optional subject, reply permission, the thread's items and its patient. toJson writes keys in
 * FIELD_NAMES order, while fromJson takes them in any order and builds the Thread when selectName
 * gives an index outside 0 to 6. Thread items go through ThreadItemAdapter inside a buffered
 * ObjectAdapter with list and nullable wrappers. The patient uses PatientAdapter3 unbuffered.
 */
package app.json;

import app.graphql.MessageThreadQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.ListAdapter;
import app.json.adapters.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MessageThreadAdapter implements Adapter {
    public static final MessageThreadAdapter INSTANCE = new MessageThreadAdapter();

    /**
     * Case numbers in fromJson follow this order; for example "threadItems" is index 5 and
     * "patient" is index 6.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "subject", "canReply", "canReplyIdor", "threadItems", "patient");

    private MessageThreadAdapter() { }

    @Override
    public final void toJson(JsonWriter reader, CustomScalarAdapters customScope, Object obj) throws IOException {
        MessageThreadQuery.Thread thread = (MessageThreadQuery.Thread) obj;
        reader.name("id");
        Adapters.StringAdapter.toJson(reader, customScope, thread.id);
        reader.name("idor");
        Adapters.StringAdapter.toJson(reader, customScope, thread.idor);
        reader.name("subject");
        // subject is the only field here written with a nullable adapter; id, idor and
        // canReplyIdor use the non-null StringAdapter.
        Adapters.NullableStringAdapter.toJson(reader, customScope, thread.subject);
        reader.name("canReply");
        Adapters.BooleanAdapter.toJson(reader, customScope, thread.canReply);
        reader.name("canReplyIdor");
        Adapters.StringAdapter.toJson(reader, customScope, thread.canReplyIdor);
        reader.name("threadItems");
        // list of nullable items, each written through a buffered object adapter
        new ListAdapter(new NullableAdapter(new ObjectAdapter(ThreadItemAdapter.INSTANCE, true))).toJson(reader, customScope, thread.threadItems);
        reader.name("patient");
        // The patient is written through an unbuffered ObjectAdapter, unlike the thread items
        // above.
        new ObjectAdapter(PatientAdapter3.INSTANCE, false).toJson(reader, customScope, thread.patient);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScope) throws IOException {
        // All locals start null, so keys absent from the input reach the Thread constructor as
        // null.
        Boolean canReply = null;
        String id = null;
        String idor = null;
        String subject = null;
        String canReplyIdor = null;
        ArrayList<MessageThreadQuery.ThreadItem> threadItems = null;
        MessageThreadQuery.Patient patient = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScope);
                    break;
                case 1:
                    idor = Adapters.StringAdapter.fromJson(reader, customScope);
                    break;
                case 2:
                    subject = Adapters.NullableStringAdapter.fromJson(reader, customScope);
                    break;
                case 3:
                    canReply = Adapters.BooleanAdapter.fromJson(reader, customScope);
                    break;
                case 4:
                    canReplyIdor = Adapters.StringAdapter.fromJson(reader, customScope);
                    break;
                case 5:
                    // This chain must match the one in toJson so that a written thread reads back
                    // into the same shape. The cast relies on ListAdapter producing an ArrayList.
                    threadItems = (ArrayList<MessageThreadQuery.ThreadItem>) new ListAdapter(new NullableAdapter(new ObjectAdapter(ThreadItemAdapter.INSTANCE, true))).fromJson(reader, customScope);
                    break;
                case 6:
                    patient = (MessageThreadQuery.Patient) new ObjectAdapter(PatientAdapter3.INSTANCE, false).fromJson(reader, customScope);
                    break;
                default:
                    // Any index other than 0 to 6 ends the loop; a key seen twice keeps its last
                    // value.
                    return new MessageThreadQuery.Thread(id, idor, subject, canReply, canReplyIdor, threadItems, patient);
            }
        }
    }

}
