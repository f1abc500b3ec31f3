package app.json;

import app.graphql.TestResultsQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.BufferedAdapter;
import app.json.adapters.JsonAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import app.util.ListUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes one page of test results: a nullable next value and the data array.
 */
public final class PageAdapter implements JsonAdapter {
  public static final PageAdapter INSTANCE = new PageAdapter();

  public static final List<String> FIELD_NAMES = ListUtils.of("next", "data");

  private PageAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    TestResultsQuery.GetTestResults getTestResults = (TestResultsQuery.GetTestResults) value;
    writer.name("next");
    Adapters.NULLABLE_STRING.toJson(writer, scope, getTestResults.next);
    writer.name("data");
    BufferedAdapter resultAdapter = Adapters.adapter(LabResultAdapter2.INSTANCE);
    // data must be non-null because it is iterated directly. It is always written as an array,
    // possibly empty.
    Iterable data = getTestResults.data;
    writer.beginArray();
    for (Object item : data) {
      resultAdapter.toJson(writer, scope, item);
    }
    writer.endArray();
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String next = null;
    ArrayList data = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          next = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 1: {
          BufferedAdapter resultAdapter = Adapters.adapter(LabResultAdapter2.INSTANCE);
          // opens the array and returns the list to fill
          data = androidx.recyclerview.widget.JsonArrays.beginList(reader);
          // An empty array yields an empty list. If "data" never appears, data stays null.
          while (reader.hasNext()) {
            data.add(resultAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          continue;
        }
        default:
      }
      break;
    }
    // next is null when the field is missing or is a JSON null.
    return new TestResultsQuery.GetTestResults(next, data);
  }
}
