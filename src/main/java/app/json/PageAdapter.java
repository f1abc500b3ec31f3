/*
 * Maps a TestResultsQuery.GetTestResults page to and from an open JSON object that holds a
 * nullable next string and a data array. LabResultAdapter2, wrapped in a BufferedAdapter, converts
 * each array element, keeping list order in both directions.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.TestResultsQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.BufferedAdapter;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PageAdapter implements Adapter {
  public static final PageAdapter INSTANCE = new PageAdapter();

  /**
   * next is case 0 and data is case 1 in fromJson.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("next", "data");

  private PageAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    TestResultsQuery.GetTestResults getTestResults = (TestResultsQuery.GetTestResults) value;
    writer.name("next");
    Adapters.NullableStringAdapter.toJson(writer, scope, getTestResults.next);
    writer.name("data");
    BufferedAdapter resultAdapter = new BufferedAdapter(LabResultAdapter2.INSTANCE, false);
    // data is iterated without a null check, so toJson needs a non-null collection. An empty
    // collection writes [].
    Iterable data = getTestResults.data;
    writer.beginArray();
    for (Object item : data) {
      resultAdapter.toJson(writer, scope, item);
    }
    writer.endArray();
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String next = null;
    // data stays null when its name is absent, but an empty array still yields a list. For
    // example, "data": [] gives a list of size 0, while an object with only next gives null.
    ArrayList data = null;
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          next = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 1: {
          BufferedAdapter resultAdapter = new BufferedAdapter(LabResultAdapter2.INSTANCE, false);
          // opens the array and returns the list to fill
          data = new ArrayList<>(); reader.beginArray();
          // hasNext turns false at the closing bracket, so each element is read once and appended
          // in order. endArray then consumes the bracket before the next selectName.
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
    return new TestResultsQuery.GetTestResults(next, data);
  }
}
