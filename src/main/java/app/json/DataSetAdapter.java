/*
 * Converts a mock-data option, made of a list of data-set names and a field name, to and from JSON
 * object fields, using a shared stateless INSTANCE. Both directions treat dataSets as an array
 * whose entries are non-null strings.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

import app.graphql.MockDataQuery.Option;
import java.io.IOException;
import java.util.List;

public final class DataSetAdapter implements Adapter {

  public static final DataSetAdapter INSTANCE = new DataSetAdapter();

  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"dataSets", "fieldName"});

  private DataSetAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Option option = (Option) value;
    writer.name("dataSets");
    Adapter stringAdapter = Adapters.StringAdapter;
    Iterable dataSets = option.dataSets;
    // Each entry goes through the non-null string adapter and is written element by element
    // between the brackets.
    writer.beginArray();
    for (Object dataSet : dataSets) {
      stringAdapter.toJson(writer, scope, dataSet);
    }
    writer.endArray();
    writer.name("fieldName");
    stringAdapter.toJson(writer, scope, option.fieldName);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String fieldName = null;
    ArrayList dataSets = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          // The list is rebuilt on each occurrence, so a repeated dataSets field replaces the
          // earlier one. An empty array gives an empty list, while a missing field leaves null.
          dataSets = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            dataSets.add(reader.nextString());
          }
          reader.endArray();
          continue;
        case 1:
          fieldName = reader.nextString();
          continue;
        default:
          // The constructor takes fieldName first, which is not the NAMES order.
          return new Option(fieldName, dataSets);
      }
    }
  }
}
