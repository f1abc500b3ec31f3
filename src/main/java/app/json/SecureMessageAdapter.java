/*
 * Maps a MessageCollectionQuery.Data1 message to and from the id, idor, subject, latest and
 * patient fields of an open JSON object. The nested latest and patient objects go through Apollo's
 * ObjectAdapter, which opens and closes their own JSON objects around LatestAdapter2 and
 * PatientProfileAdapter. Scalar fields are read in any order and written in FIELD_NAMES order.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.MessageCollectionQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;
import java.util.List;

public final class SecureMessageAdapter implements Adapter {
  public static final SecureMessageAdapter INSTANCE = new SecureMessageAdapter();

  /**
   * The positions are the case labels, from id at 0 to patient at 4.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "subject", "latest", "patient");

  private SecureMessageAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    MessageCollectionQuery.Data1 message = (MessageCollectionQuery.Data1) value;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, message.id);
    writer.name("idor");
    // idor uses the non-null string adapter here, matching nextString in fromJson. subject is the
    // only field that uses the nullable string adapter.
    Adapters.StringAdapter.toJson(writer, scope, message.idor);
    writer.name("subject");
    Adapters.NullableStringAdapter.toJson(writer, scope, message.subject);
    writer.name("latest");
    // latest and patient are passed to ObjectAdapter without a null check.
    new ObjectAdapter(LatestAdapter2.INSTANCE, false).toJson(writer, scope, message.latest);
    writer.name("patient");
    new ObjectAdapter(PatientProfileAdapter.INSTANCE, false).toJson(writer, scope, message.patient);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String idor = null;
    String subject = null;
    MessageCollectionQuery.Latest latest = null;
    MessageCollectionQuery.Patient patient = null;
    // The loop stops when selectName returns a value with no case. Names that never appear leave
    // null in the built Data1, and a repeated name keeps its last value.
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          idor = reader.nextString();
          continue;
        case 2:
          subject = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 3:
          latest = (MessageCollectionQuery.Latest) new ObjectAdapter(LatestAdapter2.INSTANCE, false).fromJson(reader, scope);
          continue;
        case 4:
          patient = (MessageCollectionQuery.Patient) new ObjectAdapter(PatientProfileAdapter.INSTANCE, false).fromJson(reader, scope);
          continue;
        default:
      }
      break;
    }
    return new MessageCollectionQuery.Data1(id, idor, subject, latest, patient);
  }
}
