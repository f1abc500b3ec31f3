/*
 * Maps an ImagingResultDetailsQuery.Brand to and from a flat JSON object. id and name are required
 * strings, while idor and logoUrl accept JSON null. toJson always writes the keys in a fixed
 * order, and fromJson accepts them in any order.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.graphql.ImagingResultDetailsQuery;
import java.io.IOException;
import java.util.List;

public final class OrganizationBrandingAdapter implements Adapter {
  public static final OrganizationBrandingAdapter INSTANCE = new OrganizationBrandingAdapter();

  /**
   * Here logoUrl is index 2 and name is index 3, the reverse of OrganizationAdapter. The cases in
   * fromJson follow this list, so the two classes must not be edited as if they matched.
   */
  public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"id", "idor", "logoUrl", "name"});

  private OrganizationBrandingAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    ImagingResultDetailsQuery.Brand value = (ImagingResultDetailsQuery.Brand) object;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, value.id);
    writer.name("idor");
    // NullableStringAdapter writes JSON null for a missing idor or logoUrl. id and name go through
    // the non-null StringAdapter.
    Adapters.NullableStringAdapter.toJson(writer, scope, value.idor);
    writer.name("logoUrl");
    Adapters.NullableStringAdapter.toJson(writer, scope, value.logoUrl);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, scope, value.name);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String idor = null;
    String logoUrl = null;
    String name = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          // Required strings are read with nextString, and the nullable ones through
          // NullableStringAdapter, so the read side accepts exactly the nulls the write side can
          // produce.
          id = reader.nextString();
          break;
        case 1:
          idor = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        case 2:
          logoUrl = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        case 3:
          name = reader.nextString();
          break;
        // The constructor receives null for any key that never appeared.
        default:
          return new ImagingResultDetailsQuery.Brand(id, idor, logoUrl, name);
      }
    }
  }
}
