/*
 * Converts the mock-info result, an options array and a scenarios array, to and from JSON object
 * fields. Each option is handed to DataSetAdapter and each scenario to ScenarioAdapter, both
 * wrapped in an ObjectAdapter so every array entry becomes its own JSON object. ScenarioAdapter in
 * turn nests ConfigurationAdapter, so a whole mock-info tree passes through these adapters.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

import app.graphql.MockDataQuery.GetMockInfo;
import java.io.IOException;
import java.util.List;

public final class ScenarioOptionsAdapter implements Adapter {

  public static final ScenarioOptionsAdapter INSTANCE = new ScenarioOptionsAdapter();

  /**
   * Index 0 selects options and index 1 selects scenarios in fromJson.
   */
  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"options", "scenarios"});

  private ScenarioOptionsAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    GetMockInfo mockInfo = (GetMockInfo) value;
    writer.name("options");
    ObjectAdapter optionAdapter = new ObjectAdapter(DataSetAdapter.INSTANCE, false);
    Iterable options = mockInfo.options;
    writer.beginArray();
    // The entries get no null check, so each element goes straight to the object adapter.
    for (Object option : options) {
      optionAdapter.toJson(writer, scope, option);
    }
    writer.endArray();
    writer.name("scenarios");
    ObjectAdapter scenarioAdapter = new ObjectAdapter(ScenarioAdapter.INSTANCE, false);
    Iterable scenarios = mockInfo.scenarios;
    writer.beginArray();
    for (Object scenario : scenarios) {
      scenarioAdapter.toJson(writer, scope, scenario);
    }
    writer.endArray();
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    ArrayList options = null;
    ArrayList scenarios = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0: {
          ObjectAdapter optionAdapter = new ObjectAdapter(DataSetAdapter.INSTANCE, false);
          // The list is rebuilt on each occurrence, so a repeated options field replaces the
          // earlier array.
          options = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            options.add(optionAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          continue;
        }
        case 1: {
          ObjectAdapter scenarioAdapter = new ObjectAdapter(ScenarioAdapter.INSTANCE, false);
          // The scenarios list follows the same rule, and each entry is read fully by
          // ScenarioAdapter, including its nested configuration array.
          scenarios = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            scenarios.add(scenarioAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          continue;
        }
        default:
          // Either list stays null if its field never appears, while an empty array gives an empty
          // list.
          return new GetMockInfo(options, scenarios);
      }
    }
  }
}
