/*
 * Converts a patients-query brand to and from JSON object fields using a shared stateless
 * INSTANCE. The brand has a required id and name and an optional idor and logo url. toJson writes
 * the fields in NAMES order, and fromJson fills them in whatever order they arrive.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.NullableAdapter;
import app.graphql.PatientsQuery.Brand;
import java.io.IOException;
import java.util.List;

public final class ProviderInfoAdapter implements Adapter {

  public static final ProviderInfoAdapter INSTANCE = new ProviderInfoAdapter();

  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"id", "idor", "name",
      "logoUrl"});

  private ProviderInfoAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Brand brand = (Brand) value;
    writer.name("id");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, scope, brand.id);
    writer.name("idor");
    // One nullable string adapter serves both optional fields and writes JSON null when a value is
    // missing.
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
          // Required strings are read with nextString directly, while the optional ones go through
          // the nullable adapter in the cases below.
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
          // Fields never seen stay null, including the required id and name, since nothing here
          // checks them.
          return new Brand(id, idor, name, logoUrl);
      }
    }
  }
}
