package app.json;

import app.graphql.MessageCollectionQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.JsonAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Top-level data of MessageCollectionQuery, with its one field delegated to
 * SecureMessageCollectionAdapter.
 */
public final class SecureMessageCollectionQueryAdapter implements JsonAdapter {
  public static final SecureMessageCollectionQueryAdapter INSTANCE = new SecureMessageCollectionQueryAdapter();

  public static final List<String> FIELD_NAMES = Collections.singletonList("getSecureMessageCollection");

  private SecureMessageCollectionQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    MessageCollectionQuery.Data data = (MessageCollectionQuery.Data) value;
    writer.name("getSecureMessageCollection");
    Adapters.adapter(SecureMessageCollectionAdapter.INSTANCE).toJson(writer, scope, data.getSecureMessageCollection);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    MessageCollectionQuery.GetSecureMessageCollection getSecureMessageCollection = null;
    // Only index 0 names a known field, so any other result ends the loop. An absent field leaves
    // the value null.
    while (reader.selectName(FIELD_NAMES) == 0) {
      getSecureMessageCollection = (MessageCollectionQuery.GetSecureMessageCollection) Adapters.adapter(SecureMessageCollectionAdapter.INSTANCE).fromJson(reader, scope);
    }
    return new MessageCollectionQuery.Data(getSecureMessageCollection);
  }
}
