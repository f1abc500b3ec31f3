/*
 * Converts a MessageThreadQuery.ThreadItem, whose concrete kind is given by __typename, to and
 * from JSON. toJson writes __typename and then the fields of whichever fragment objects are
 * present, using the static helpers of MessageAdapter and MessageAttachmentAdapter. fromJson first
 * reads the typename. For each fragment whose type set contains that typename, it rewinds the
 * reader and lets the fragment helper read the same object again.
 */
package app.json;

import com.apollographql.apollo3.api.BPossibleTypes;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.BooleanExpressions;
import kotlin.collections.SetsKt;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.MessageThreadQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ThreadItemAdapter implements Adapter {
  public static final ThreadItemAdapter INSTANCE = new ThreadItemAdapter();

  public static final List<String> FIELD_NAMES = Collections.singletonList("__typename");

  private ThreadItemAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    MessageThreadQuery.ThreadItem data = (MessageThreadQuery.ThreadItem) value;
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, scope, data.typename);
    MessageThreadQuery.OnMessage onMessage = data.onMessage;
    // Fragment fields are written into the same object right after __typename. When both fragments
    // are null, only __typename is written.
    if (onMessage != null) {
      MessageAdapter.writeMessage(writer, scope, onMessage);
    }
    MessageThreadQuery.OnMessageAttachment onMessageAttachment = data.onMessageAttachment;
    if (onMessageAttachment != null) {
      MessageAttachmentAdapter.writeAttachment(writer, scope, onMessageAttachment);
    }
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String typename = null;
    MessageThreadQuery.OnMessage onMessage = null;
    MessageThreadQuery.OnMessageAttachment onMessageAttachment = null;
    // typename takes the value of each __typename selected. If none is read, the check below
    // throws before any fragment is built.
    while (reader.selectName(FIELD_NAMES) == 0) {
      typename = reader.nextString();
    }
    if (typename == null) throw new IllegalStateException("__typename was not found");
    // the fragment fields are read again from the start when the typename matches
    if (BooleanExpressions.evaluate(new BooleanExpression.Element<>(new BPossibleTypes(SetsKt.setOf(new String[] {"Message"}))), scope.getAdapterContext().variables(), typename, scope.getAdapterContext(), null)) {
      // rewind needs a reader that can return to the start of the current object, so the fragment
      // reader sees every field again.
      reader.rewind();
      onMessage = MessageAdapter.readMessage(reader, scope);
    }
    // This test runs whether or not the first one matched. With single-name sets, a typename of
    // Message fills only onMessage and MessageAttachment fills only onMessageAttachment, while any
    // other typename leaves both null.
    if (BooleanExpressions.evaluate(new BooleanExpression.Element<>(new BPossibleTypes(SetsKt.setOf(new String[] {"MessageAttachment"}))), scope.getAdapterContext().variables(), typename, scope.getAdapterContext(), null)) {
      reader.rewind();
      onMessageAttachment = MessageAttachmentAdapter.readAttachment(reader, scope);
    }
    return new MessageThreadQuery.ThreadItem(typename, onMessage, onMessageAttachment);
  }
}
