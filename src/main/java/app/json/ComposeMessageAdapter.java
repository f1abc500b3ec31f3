/*
 * Converts the result data of the compose-message mutation. Its only field, composeMessage, is
 * either null or an object handled by MessageConfirmationAdapter. The nested object is wrapped in
 * an ObjectAdapter so it is written and read as its own JSON object. Null is handled by hand on
 * both sides.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.json.adapters.NullableAdapter;
import app.graphql.ComposeMessageMutation.ComposeMessage;
import app.graphql.ComposeMessageMutation.ComposeMessageData;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ComposeMessageAdapter implements Adapter {

  public static final ComposeMessageAdapter INSTANCE = new ComposeMessageAdapter();

  public static final List<String> NAMES = Collections.singletonList("composeMessage");

  private ComposeMessageAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    ComposeMessageData data = (ComposeMessageData) value;
    writer.name("composeMessage");
    ObjectAdapter confirmationAdapter = new ObjectAdapter(MessageConfirmationAdapter.INSTANCE, false);
    // The guard throws if the wrapper is already an instance of the app's NullableAdapter, because
    // null is handled explicitly just below.
    if ((Object) confirmationAdapter instanceof NullableAdapter) {
      throw new IllegalStateException("The adapter is already nullable");
    }
    ComposeMessage composeMessage = data.composeMessage;
    // A null result is written as JSON null rather than being passed to the object adapter.
    if (composeMessage == null) {
      writer.nullValue();
    } else {
      confirmationAdapter.toJson(writer, scope, composeMessage);
    }
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    ComposeMessage composeMessage = null;
    while (reader.selectName(NAMES) == 0) {
      // A new wrapper is made for each matching name. If the field never appears, composeMessage
      // stays null.
      ObjectAdapter confirmationAdapter = new ObjectAdapter(MessageConfirmationAdapter.INSTANCE, false);
      if ((Object) confirmationAdapter instanceof NullableAdapter) {
        throw new IllegalStateException("The adapter is already nullable");
      }
      Object result;
      // 10: the next token is a JSON null
      if (reader.peek() == JsonReader.Token.NULL) {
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
