package app.json;

import androidx.recyclerview.widget.JsonLists;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import api.ObjectAdapter;
import collections.ListUtils;
import app.graphql.MockDataQuery.Scenario;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Maps Scenario to "scenarioKey", "scenarioName" and a "configuration" array of objects handled by
 * ConfigurationAdapter. The case numbers are positions in NAMES.
 */
public final class ScenarioAdapter implements Adapter {

  public static final ScenarioAdapter INSTANCE = new ScenarioAdapter();

  public static final List<String> NAMES = ListUtils.asList(new String[]{"scenarioKey",
      "scenarioName", "configuration"});

  private ScenarioAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Scenario scenario = (Scenario) value;
    writer.name("scenarioKey");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, scope, scenario.scenarioKey);
    writer.name("scenarioName");
    stringAdapter.toJson(writer, scope, scenario.scenarioName);
    writer.name("configuration");
    ObjectAdapter configurationAdapter = Adapters.obj(ConfigurationAdapter.INSTANCE);
    Iterable configuration = scenario.configuration;
    writer.beginArray();
    // configuration must be non-null. Each entry is written as an object without a null check.
    for (Object entry : configuration) {
      configurationAdapter.toJson(writer, scope, entry);
    }
    writer.endArray();
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String scenarioKey = null;
    String scenarioName = null;
    List configuration = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          scenarioKey = reader.nextString();
          continue;
        case 1:
          scenarioName = reader.nextString();
          continue;
        case 2: {
          ObjectAdapter configurationAdapter = Adapters.obj(ConfigurationAdapter.INSTANCE);
          // Entries are read until hasNext is false, and endArray then closes the array. A missing
          // key leaves configuration null.
          configuration = JsonLists.openList(reader);
          while (reader.hasNext()) {
            configuration.add(configurationAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          continue;
        }
        default:
          return new Scenario(scenarioKey, scenarioName, configuration);
      }
    }
  }
}
