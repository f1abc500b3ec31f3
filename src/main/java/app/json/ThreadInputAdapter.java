package app.json;

import app.graphql.MessageThreadQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.JsonAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import java.io.IOException;

/**
 * Writes the patientId and threadIdor of a MessageThreadQuery. This adapter is write-only.
 */
public final class ThreadInputAdapter implements JsonAdapter {
  public static final ThreadInputAdapter INSTANCE = new ThreadInputAdapter();

  private ThreadInputAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    MessageThreadQuery query = (MessageThreadQuery) value;
    // Both ids are written as required strings.
    writer.name("patientId");
    Adapters.STRING.toJson(writer, scope, query.patientId);
    writer.name("threadIdor");
    Adapters.STRING.toJson(writer, scope, query.threadIdor);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) {
    // These values are never parsed back, so reading always throws.
    throw new IllegalStateException("Input type used in output position");
  }
}
