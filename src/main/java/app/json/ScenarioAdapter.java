/*
 * Converts a mock-data scenario, made of a key, a name and a list of configuration objects, to and
 * from JSON object fields. Each configuration entry is handled by ConfigurationAdapter wrapped in
 * an ObjectAdapter, which gives each entry its own braces inside the array.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

import app.graphql.MockDataQuery.Scenario;
import java.io.IOException;
import java.util.List;

public final class ScenarioAdapter implements Adapter {

  public static final ScenarioAdapter INSTANCE = new ScenarioAdapter();

  /**
   * The position of each name is the case number used in fromJson.
   */
  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"scenarioKey",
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
    // Entries are written without a null check, so every element of configuration is passed to the
    // object adapter.
    ObjectAdapter configurationAdapter = new ObjectAdapter(ConfigurationAdapter.INSTANCE, false);
    Iterable configuration = scenario.configuration;
    writer.beginArray();
    for (Object entry : configuration) {
      configurationAdapter.toJson(writer, scope, entry);
    }
    writer.endArray();
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String scenarioKey = null;
    String scenarioName = null;
    ArrayList configuration = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          scenarioKey = reader.nextString();
          continue;
        case 1:
          scenarioName = reader.nextString();
          continue;
        case 2: {
          // A new wrapper and a new list are made each time the field appears, so a repeated
          // configuration array replaces the earlier one.
          ObjectAdapter configurationAdapter = new ObjectAdapter(ConfigurationAdapter.INSTANCE, false);
          configuration = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            configuration.add(configurationAdapter.fromJson(reader, scope));
          }
          reader.endArray();
          continue;
        }
        default:
          // An empty array gives an empty list, while a missing configuration field leaves null.
          return new Scenario(scenarioKey, scenarioName, configuration);
      }
    }
  }
}
