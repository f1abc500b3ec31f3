package app.json;

import app.graphql.MessageThreadQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.JsonAdapter;
import app.json.adapters.TypeKey;
import app.json.adapters.TypeSet;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import app.json.util.JsonValues;
import app.util.ArrayUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes a thread item whose __typename decides which fragment fields are filled.
 */
public final class ThreadItemAdapter implements JsonAdapter {
  public static final ThreadItemAdapter INSTANCE = new ThreadItemAdapter();

  /**
   * Only __typename is matched here. Fragment fields are read by the fragment readers.
   */
  public static final List<String> FIELD_NAMES = Collections.singletonList("__typename");

  private ThreadItemAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    MessageThreadQuery.ThreadItem2 data = (MessageThreadQuery.ThreadItem2) value;
    writer.name("__typename");
    Adapters.STRING.toJson(writer, scope, data.typename);
    // Each non-null fragment appends its fields to the same object, after __typename.
    MessageThreadQuery.OnMessage onMessage = data.onMessage;
    if (onMessage != null) {
      MessageAdapter.writeMessage(writer, scope, onMessage);
    }
    MessageThreadQuery.OnMessageAttachment onMessageAttachment = data.onMessageAttachment;
    if (onMessageAttachment != null) {
      MessageAttachmentAdapter.writeAttachment(writer, scope, onMessageAttachment);
    }
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String typename = null;
    MessageThreadQuery.OnMessage onMessage = null;
    MessageThreadQuery.OnMessageAttachment onMessageAttachment = null;
    // The loop stops at the first result other than 0.
    while (reader.selectName(FIELD_NAMES) == 0) {
      typename = reader.nextString();
    }
    // Without a typename no fragment can be chosen, so reading fails here.
    if (typename == null) throw new IllegalStateException("__typename was not found");
    // the fragment fields are read again from the start when the typename matches
    if (JsonValues.matches(new TypeKey.Element<>(new TypeSet(ArrayUtils.toSet(new String[] {"Message"}))), scope.registry.types(), typename, scope.registry)) {
      reader.rewind();
      onMessage = MessageAdapter.readMessage(reader, scope);
    }
    // This check is independent of the Message match, so a typename matching both fills both
    // fragments. Each read starts from its own rewind.
    if (JsonValues.matches(new TypeKey.Element<>(new TypeSet(ArrayUtils.toSet(new String[] {"MessageAttachment"}))), scope.registry.types(), typename, scope.registry)) {
      reader.rewind();
      onMessageAttachment = MessageAttachmentAdapter.readAttachment(reader, scope);
    }
    return new MessageThreadQuery.ThreadItem2(typename, onMessage, onMessageAttachment);
  }
}
