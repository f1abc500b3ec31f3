/*
 * Handles the top-level data object of MessageCollectionQuery, which has the single field
 * getSecureMessageCollection. Both directions wrap SecureMessageCollectionAdapter in an
 * ObjectAdapter, so the nested collection is read and written as its own JSON object.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.MessageCollectionQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SecureMessageCollectionQueryAdapter implements Adapter {
  public static final SecureMessageCollectionQueryAdapter INSTANCE = new SecureMessageCollectionQueryAdapter();

  public static final List<String> FIELD_NAMES = Collections.singletonList("getSecureMessageCollection");

  private SecureMessageCollectionQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    MessageCollectionQuery.Data data = (MessageCollectionQuery.Data) value;
    writer.name("getSecureMessageCollection");
    new ObjectAdapter(SecureMessageCollectionAdapter.INSTANCE, false).toJson(writer, scope, data.getSecureMessageCollection);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    MessageCollectionQuery.GetSecureMessageCollection getSecureMessageCollection = null;
    // With one name, the loop runs while selectName returns index 0. A repeated key is read again
    // and the last value wins, and if the key never appears, Data is built with null.
    while (reader.selectName(FIELD_NAMES) == 0) {
      getSecureMessageCollection = (MessageCollectionQuery.GetSecureMessageCollection) new ObjectAdapter(SecureMessageCollectionAdapter.INSTANCE, false).fromJson(reader, scope);
    }
    return new MessageCollectionQuery.Data(getSecureMessageCollection);
  }
}
