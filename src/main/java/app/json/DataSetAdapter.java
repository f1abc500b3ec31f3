package app.json;

import androidx.recyclerview.widget.JsonLists;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import collections.ListUtils;
import app.graphql.MockDataQuery.Option2;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Maps Option2 to "dataSets" (an array of strings) and "fieldName". The case numbers are positions
 * in NAMES.
 */
public final class DataSetAdapter implements Adapter {

  public static final DataSetAdapter INSTANCE = new DataSetAdapter();

  public static final List<String> NAMES = ListUtils.asList(new String[]{"dataSets", "fieldName"});

  private DataSetAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Option2 option = (Option2) value;
    writer.name("dataSets");
    Adapter stringAdapter = Adapters.StringAdapter;
    Iterable dataSets = option.dataSets;
    writer.beginArray();
    // dataSets must be non-null. Its entries are written with the non-null string adapter.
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
    List dataSets = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          dataSets = JsonLists.openList(reader);
          while (reader.hasNext()) {
            dataSets.add(reader.nextString());
          }
          reader.endArray();
          continue;
        case 1:
          fieldName = reader.nextString();
          continue;
        default:
          // Option2 takes fieldName first, the reverse of the NAMES order. A key absent from the
          // input leaves its value null.
          return new Option2(fieldName, dataSets);
      }
    }
  }
}
