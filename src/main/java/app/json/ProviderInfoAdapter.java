package app.json;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.json.adapters.NullableAdapter;
import collections.ListUtils;
import app.graphql.PatientsQuery.Brand2;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Maps a PatientsQuery Brand2 to four string fields. The case numbers are positions in NAMES,
 * which also matches the write order.
 */
public final class ProviderInfoAdapter implements Adapter {

  public static final ProviderInfoAdapter INSTANCE = new ProviderInfoAdapter();

  public static final List<String> NAMES = ListUtils.asList(new String[]{"id", "idor", "name",
      "logoUrl"});

  private ProviderInfoAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Brand2 brand = (Brand2) value;
    writer.name("id");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, scope, brand.id);
    writer.name("idor");
    // idor and logoUrl may be null. id and name use the non-null adapter both when writing and
    // when reading.
    NullableAdapter<String> nullableString = Adapters.NullableStringAdapter;
    nullableString.toJson(writer, scope, brand.idor);
    writer.name("name");
    stringAdapter.toJson(writer, scope, brand.name);
    writer.name("logoUrl");
    nullableString.toJson(writer, scope, brand.logoUrl);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String idor = null;
    String name = null;
    String logoUrl = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          idor = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 2:
          name = reader.nextString();
          continue;
        case 3:
          logoUrl = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        default:
          // Fields missing from the input stay null. A repeated key keeps the last value read.
          return new Brand2(id, idor, name, logoUrl);
      }
    }
  }
}
