/*
 * Writes the patientId and threadIdor of a MessageThreadQuery as two non-null strings into an
 * object the caller has opened. The type is for writing only, and fromJson always throws.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.MessageThreadQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;

public final class ThreadInputAdapter implements Adapter {
  public static final ThreadInputAdapter INSTANCE = new ThreadInputAdapter();

  private ThreadInputAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    MessageThreadQuery query = (MessageThreadQuery) value;
    writer.name("patientId");
    Adapters.StringAdapter.toJson(writer, scope, query.patientId);
    writer.name("threadIdor");
    Adapters.StringAdapter.toJson(writer, scope, query.threadIdor);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) {
    throw new IllegalStateException("Input type used in output position");
  }
}
