package app.json;

import app.graphql.MessageCollectionQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.JsonAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import app.util.ListUtils;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes MessageCollectionQuery.Message.
 */
public final class SecureMessageAdapter implements JsonAdapter {
  public static final SecureMessageAdapter INSTANCE = new SecureMessageAdapter();

  /**
   * Each name's position in this list is its case number in fromJson.
   */
  public static final List<String> FIELD_NAMES = ListUtils.of("id", "idor", "subject", "latest", "patient");

  private SecureMessageAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    MessageCollectionQuery.Message message = (MessageCollectionQuery.Message) value;
    writer.name("id");
    Adapters.STRING.toJson(writer, scope, message.id);
    writer.name("idor");
    // id and idor are required strings. subject is the only nullable scalar.
    Adapters.STRING.toJson(writer, scope, message.idor);
    writer.name("subject");
    Adapters.NULLABLE_STRING.toJson(writer, scope, message.subject);
    writer.name("latest");
    // latest and patient are nested objects written through their own adapters, with no null check
    // here.
    Adapters.adapter(LatestAdapter2.INSTANCE).toJson(writer, scope, message.latest);
    writer.name("patient");
    Adapters.adapter(PatientProfileAdapter.INSTANCE).toJson(writer, scope, message.patient);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String id = null;
    String idor = null;
    String subject = null;
    MessageCollectionQuery.Latest2 latest = null;
    MessageCollectionQuery.Patient2 patient = null;
    // Absent fields reach the constructor as null. A duplicated field keeps its last value.
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          idor = reader.nextString();
          continue;
        case 2:
          subject = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 3:
          latest = (MessageCollectionQuery.Latest2) Adapters.adapter(LatestAdapter2.INSTANCE).fromJson(reader, scope);
          continue;
        case 4:
          patient = (MessageCollectionQuery.Patient2) Adapters.adapter(PatientProfileAdapter.INSTANCE).fromJson(reader, scope);
          continue;
        default:
      }
      break;
    }
    return new MessageCollectionQuery.Message(id, idor, subject, latest, patient);
  }
}
