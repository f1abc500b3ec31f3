/*
 * Handles the top-level data of TestResultsQuery: a single getTestResults field whose value is a
 * page object, converted by PageAdapter inside an ObjectAdapter in both directions.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.graphql.TestResultsQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TestResultsQueryAdapter implements Adapter {
  public static final TestResultsQueryAdapter INSTANCE = new TestResultsQueryAdapter();

  public static final List<String> FIELD_NAMES = Collections.singletonList("getTestResults");

  private TestResultsQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    TestResultsQuery.TestResultsData data = (TestResultsQuery.TestResultsData) value;
    writer.name("getTestResults");
    new ObjectAdapter(PageAdapter.INSTANCE, false).toJson(writer, scope, data.getTestResults);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    TestResultsQuery.GetTestResults getTestResults = null;
    // Loops only while the next name is getTestResults at index 0. A missing field builds
    // TestResultsData with null, and a repeated one keeps the last page read.
    while (reader.selectName(FIELD_NAMES) == 0) {
      getTestResults = (TestResultsQuery.GetTestResults) new ObjectAdapter(PageAdapter.INSTANCE, false).fromJson(reader, scope);
    }
    return new TestResultsQuery.TestResultsData(getTestResults);
  }
}
