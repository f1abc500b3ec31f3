package app.json;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.json.adapters.NullableAdapter;
import api.ObjectAdapter;
import app.graphql.ComposeMessageMutation.ComposeMessage;
import app.graphql.ComposeMessageMutation.ComposeMessageData;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Maps ComposeMessageData to one "composeMessage" object and hands its fields to
 * MessageConfirmationAdapter.
 */
public final class ComposeMessageAdapter implements Adapter {

  public static final ComposeMessageAdapter INSTANCE = new ComposeMessageAdapter();

  public static final List<String> NAMES = Collections.singletonList("composeMessage");

  private ComposeMessageAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    ComposeMessageData data = (ComposeMessageData) value;
    writer.name("composeMessage");
    ObjectAdapter confirmationAdapter = Adapters.obj(MessageConfirmationAdapter.INSTANCE);
    if ((Object) confirmationAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    ComposeMessage composeMessage = data.composeMessage;
    // A null composeMessage is written as JSON null, and the inner adapter is not called.
    if (composeMessage == null) {
      writer.nullValue();
    } else {
      confirmationAdapter.toJson(writer, scope, composeMessage);
    }
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    ComposeMessage composeMessage = null;
    // Each "composeMessage" key replaces the previous value. Both a JSON null and a missing key
    // give a null ComposeMessage.
    while (reader.selectName(NAMES) == 0) {
      ObjectAdapter confirmationAdapter = Adapters.obj(MessageConfirmationAdapter.INSTANCE);
      if ((Object) confirmationAdapter instanceof NullableAdapter) {
        throw new IllegalStateException("The adapter is already nullable");
      }
      Object result;
      // 10: the next token is a JSON null
      if (reader.peek() == 10) {
        reader.skipValue();
        result = null;
      } else {
        result = confirmationAdapter.fromJson(reader, scope);
      }
      composeMessage = (ComposeMessage) result;
    }
    return new ComposeMessageData(composeMessage);
  }
}
