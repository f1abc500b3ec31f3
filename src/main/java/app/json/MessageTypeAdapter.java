/*
 * Writes the messageType variable of the message-collection query as the string form of its enum.
 * The value is only sent and never read, so fromJson always throws.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.MessageCollectionQuery;
import java.io.IOException;
import type.MessageTypeValue;

public final class MessageTypeAdapter implements Adapter {

  public static final MessageTypeAdapter INSTANCE = new MessageTypeAdapter();

  private MessageTypeAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    MessageCollectionQuery query = (MessageCollectionQuery) value;
    writer.name("messageType");
    MessageTypeValue messageType = query.messageType;
    // rawValue gives the string form of the enum, which is written directly as the JSON value.
    writer.value(messageType.rawValue);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) {
    throw new IllegalStateException("Input type used in output position");
  }
}
