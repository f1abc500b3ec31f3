package app.json;

import androidx.recyclerview.widget.JsonLists;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import api.ObjectAdapter;
import collections.ListUtils;
import app.graphql.MockDataQuery.GetMockInfo;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Maps GetMockInfo to "options" (DataSet objects) and "scenarios" (Scenario objects). The case
 * numbers in fromJson are positions in NAMES.
 */
public final class ScenarioOptionsAdapter implements Adapter {

  public static final ScenarioOptionsAdapter INSTANCE = new ScenarioOptionsAdapter();

  public static final List<String> NAMES = ListUtils.asList(new String[]{"options", "scenarios"});

  private ScenarioOptionsAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    GetMockInfo mockInfo = (GetMockInfo) value;
    writer.name("options");
    ObjectAdapter optionAdapter = Adapters.obj(DataSetAdapter.INSTANCE);
    Iterable options = mockInfo.options;
    writer.beginArray();
    // options and scenarios must be non-null, because a for-each over null throws
    // NullPointerException. Elements are written without a null check.
    for (Object option : options) {
      optionAdapter.toJson(writer, scope, option);
    }
    writer.endArray();
    writer.name("scenarios");
    ObjectAdapter scenarioAdapter = Adapters.obj(ScenarioAdapter.INSTANCE);
    Iterable scenarios = mockInfo.scenarios;
    writer.beginArray();
    for (Object scenario : scenarios) {
      scenarioAdapter.toJson(writer, scope, scenario);
    }
    writer.endArray();
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    List options = null;
    List scenarios = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0: {
          ObjectAdapter optionAdapter = Adapters.obj(DataSetAdapter.INSTANCE);
          // Elements are read until hasNext is false, and endArray then closes the array. A
          // missing key leaves the list null.
          options = JsonLists.openList(reader);
          while (reader.hasNext()) {
            options.add(optionAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          continue;
        }
        case 1: {
          ObjectAdapter scenarioAdapter = Adapters.obj(ScenarioAdapter.INSTANCE);
          scenarios = JsonLists.openList(reader);
          while (reader.hasNext()) {
            scenarios.add(scenarioAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          continue;
        }
        default:
          return new GetMockInfo(options, scenarios);
      }
    }
  }
}
