package app.json;

import app.graphql.TestResultsQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.JsonAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Top-level data of TestResultsQuery: a single getTestResults field delegated to PageAdapter.
 */
public final class TestResultsQueryAdapter implements JsonAdapter {
  public static final TestResultsQueryAdapter INSTANCE = new TestResultsQueryAdapter();

  public static final List<String> FIELD_NAMES = Collections.singletonList("getTestResults");

  private TestResultsQueryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    TestResultsQuery.TestResultsData data = (TestResultsQuery.TestResultsData) value;
    writer.name("getTestResults");
    Adapters.adapter(PageAdapter.INSTANCE).toJson(writer, scope, data.getTestResults);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    TestResultsQuery.GetTestResults getTestResults = null;
    // Only index 0 is a known name, so the loop ends at the first other result. If the field never
    // appears, getTestResults stays null.
    while (reader.selectName(FIELD_NAMES) == 0) {
      getTestResults = (TestResultsQuery.GetTestResults) Adapters.adapter(PageAdapter.INSTANCE).fromJson(reader, scope);
    }
    return new TestResultsQuery.TestResultsData(getTestResults);
  }
}
