package app.json;

import app.json.adapters.AdapterScope;
import api.BuiltInAdapters;
import app.json.adapters.JsonAdapter;
import api.ObjectAdapter;
import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Handles the top-level Data of QuariNoOptionsQuery, which holds one field read and
 * written through CompositionOptionsAdapter.
 */
public final class SecureQuariNoOptionsAdapter implements JsonAdapter {
  public static final SecureQuariNoOptionsAdapter INSTANCE = new SecureQuariNoOptionsAdapter();

  /**
   * Index 0 here is case 0 in fromJson. The name written in toJson must match it, or the output
   * will not read back.
   */
  public static final List<String> fieldNames = Collections.singletonList(
    "getSecureQuariNoOptions");

  private SecureQuariNoOptionsAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object object) throws IOException {
    QuariNoOptionsQuery.Data value = (QuariNoOptionsQuery.Data) object;
    writer.name("getSecureQuariNoOptions");
    ObjectAdapter compositionOptionsAdapter
        = BuiltInAdapters.objectAdapter(CompositionOptionsAdapter.INSTANCE);
    compositionOptionsAdapter.toJson(writer, scope, value.getSecureQuariNoOptions);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    QuariNoOptionsQuery.GetSecureQuariNoOptions getSecureQuariNoOptions = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          getSecureQuariNoOptions = (QuariNoOptionsQuery.GetSecureQuariNoOptions)
              BuiltInAdapters.objectAdapter(CompositionOptionsAdapter.INSTANCE).fromJson(reader, scope);
          break;
        default:
          // Any result other than 0 ends the read. If the key never appeared, Data is built with
          // null.
          return new QuariNoOptionsQuery.Data(getSecureQuariNoOptions);
      }
    }
  }
}
