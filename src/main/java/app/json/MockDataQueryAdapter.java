/*
 * Maps the GraphQL reply's data object to MockDataQuery.Data and back. Its single getMockInfo
 * field is handed to ScenarioOptionsAdapter, wrapped in an ObjectAdapter, and callers share
 * INSTANCE.
 */
package app.json;

import app.graphql.MockDataQuery.Data;
import app.graphql.MockDataQuery.GetMockInfo;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes MockDataQuery.Data: its one field getMockInfo goes through
 * ScenarioOptionsAdapter.
 */
public final class MockDataQueryAdapter implements Adapter {

  public static final MockDataQueryAdapter INSTANCE = new MockDataQueryAdapter();

  /**
   * fromJson only accepts index 0, so getMockInfo must stay first in this list.
   */
  public static final List<String> NAMES = Collections.singletonList("getMockInfo");

  private MockDataQueryAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Data data = (Data) value;
    // Only the field is written here; opening and closing the enclosing object is up to the
    // caller.
    writer.name("getMockInfo");
    new ObjectAdapter(ScenarioOptionsAdapter.INSTANCE, false).toJson(writer, scope, data.mockInfo);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    GetMockInfo mockInfo = null;
    // Reading goes on while the next name is getMockInfo. A repeated key overwrites the earlier
    // value, and a missing one leaves mockInfo null in the returned Data.
    while (reader.selectName(NAMES) == 0) {
      mockInfo = (GetMockInfo) new ObjectAdapter(ScenarioOptionsAdapter.INSTANCE, false).fromJson(reader, scope);
    }
    return new Data(mockInfo);
  }
}
