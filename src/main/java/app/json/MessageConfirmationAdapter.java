package app.json;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.ComposeMessageMutation.ComposeMessage;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Reads and writes the one nullable field of ComposeMessage, "messageConfirmationText". Object
 * braces are not handled here.
 */
public final class MessageConfirmationAdapter implements Adapter {

  public static final MessageConfirmationAdapter INSTANCE = new MessageConfirmationAdapter();

  public static final List<String> NAMES = Collections.singletonList("messageConfirmationText");

  private MessageConfirmationAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    ComposeMessage composeMessage = (ComposeMessage) value;
    writer.name("messageConfirmationText");
    Adapters.NullableStringAdapter.toJson(writer, scope, composeMessage.messageConfirmationText);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String messageConfirmationText = null;
    // The last "messageConfirmationText" key wins. With no such key, the text stays null.
    while (reader.selectName(NAMES) == 0) {
      messageConfirmationText = Adapters.NullableStringAdapter.fromJson(reader, scope);
    }
    return new ComposeMessage(messageConfirmationText);
  }
}
