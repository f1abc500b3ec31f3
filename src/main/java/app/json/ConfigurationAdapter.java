/*
 * Converts a mock-data scenario's configuration object between JSON and
 * MockDataQuery.Configuration. It implements the raw Adapter type, so both methods work with
 * Object and toJson casts its value. All three fields use nullable adapters, so any of them may be
 * absent or null. INSTANCE is the single shared adapter.
 */
package app.json;

import app.graphql.MockDataQuery.Configuration;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes MockDataQuery.Configuration: configuration { error dataSet fieldName } of a
 * mock-data scenario.
 */
public final class ConfigurationAdapter implements Adapter {

  public static final ConfigurationAdapter INSTANCE = new ConfigurationAdapter();

  /**
   * The switch in fromJson matches these indices: error is 0, dataSet is 1 and fieldName is 2.
   */
  public static final List<String> NAMES = CollectionsKt.listOf("error", "dataSet", "fieldName");

  private ConfigurationAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    // Because the interface is raw, any value other than a Configuration fails here with
    // ClassCastException.
    Configuration configuration = (Configuration) value;
    writer.name("error");
    Adapters.NullableBooleanAdapter.toJson(writer, scope, configuration.error);
    writer.name("dataSet");
    Adapters.NullableStringAdapter.toJson(writer, scope, configuration.dataSet);
    writer.name("fieldName");
    Adapters.NullableStringAdapter.toJson(writer, scope, configuration.fieldName);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    Boolean error = null;
    String dataSet = null;
    String fieldName = null;
    // Each case continues the loop instead of breaking out of it. The default case, reached on any
    // selectName result not listed, builds and returns the result from inside the loop.
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          error = Adapters.NullableBooleanAdapter.fromJson(reader, scope);
          continue;
        case 1:
          dataSet = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 2:
          fieldName = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        default:
          // With every field nullable, an empty object yields a Configuration of three nulls, e.g.
          // new Configuration(null, null, null).
          return new Configuration(error, dataSet, fieldName);
      }
    }
  }
}
