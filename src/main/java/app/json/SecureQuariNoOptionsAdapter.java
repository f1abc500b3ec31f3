/*
 * Acts as the entry adapter for QuariNoOptionsQuery responses. toJson emits the
 * getSecureQuariNoOptions key and hands its object to an unbuffered ObjectAdapter, which adds the
 * braces around the fields written by CompositionOptionsAdapter. fromJson reverses this. The class
 * keeps no state and is reached through INSTANCE.
 */
package app.json;

import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Handles the top-level Data of QuariNoOptionsQuery, which holds one field read and
 * written through CompositionOptionsAdapter.
 */
public final class SecureQuariNoOptionsAdapter implements Adapter {
  public static final SecureQuariNoOptionsAdapter INSTANCE = new SecureQuariNoOptionsAdapter();

  /**
   * Index 0 of this list is the only case label in fromJson.
   */
  public static final List<String> fieldNames = Collections.singletonList(
    "getSecureQuariNoOptions");

  private SecureQuariNoOptionsAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    QuariNoOptionsQuery.Data value = (QuariNoOptionsQuery.Data) object;
    writer.name("getSecureQuariNoOptions");
    ObjectAdapter compositionOptionsAdapter
        = new ObjectAdapter(CompositionOptionsAdapter.INSTANCE, false);
    // The wrapper writes the braces and CompositionOptionsAdapter writes the five arrays between
    // them.
    compositionOptionsAdapter.toJson(writer, scope, value.getSecureQuariNoOptions);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    QuariNoOptionsQuery.GetSecureQuariNoOptions getSecureQuariNoOptions = null;
    // The loop repeats until selectName stops matching. A missing key gives a Data holding null,
    // and a repeated key keeps the last object read.
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          getSecureQuariNoOptions = (QuariNoOptionsQuery.GetSecureQuariNoOptions)
              new ObjectAdapter(CompositionOptionsAdapter.INSTANCE, false).fromJson(reader, scope);
          break;
        default:
          return new QuariNoOptionsQuery.Data(getSecureQuariNoOptions);
      }
    }
  }
}
