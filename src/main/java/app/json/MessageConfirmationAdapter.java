/*
 * Converts the compose-message result object, which holds only an optional confirmation text, to
 * and from one JSON field. ComposeMessageAdapter wraps this adapter in an ObjectAdapter to nest it
 * under composeMessage.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.ComposeMessageMutation.ComposeMessage;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class MessageConfirmationAdapter implements Adapter {

  public static final MessageConfirmationAdapter INSTANCE = new MessageConfirmationAdapter();

  public static final List<String> NAMES = Collections.singletonList("messageConfirmationText");

  private MessageConfirmationAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    ComposeMessage composeMessage = (ComposeMessage) value;
    writer.name("messageConfirmationText");
    // The nullable adapter writes a missing text as JSON null.
    Adapters.NullableStringAdapter.toJson(writer, scope, composeMessage.messageConfirmationText);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String messageConfirmationText = null;
    // The loop reads while the next name matches. A missing field and a JSON null both give a null
    // text.
    while (reader.selectName(NAMES) == 0) {
      messageConfirmationText = Adapters.NullableStringAdapter.fromJson(reader, scope);
    }
    return new ComposeMessage(messageConfirmationText);
  }
}
