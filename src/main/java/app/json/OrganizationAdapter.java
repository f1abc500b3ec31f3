/*
 * Maps an AppointmentDetailsQuery.PatientBrand to and from a flat JSON object. id and name are
 * required strings, while idor and logoUrl accept JSON null. toJson always writes the keys in a
 * fixed order, and fromJson accepts them in any order.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.List;

public final class OrganizationAdapter implements Adapter {
  public static final OrganizationAdapter INSTANCE = new OrganizationAdapter();

  /**
   * Positions 0 to 3 must match the case labels in fromJson. Here name is 2 and logoUrl is 3,
   * which is not the order used by OrganizationBrandingAdapter.
   */
  public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"id", "idor", "name", "logoUrl"});

  private OrganizationAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object object) throws IOException {
    AppointmentDetailsQuery.PatientBrand value = (AppointmentDetailsQuery.PatientBrand) object;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, value.id);
    writer.name("idor");
    // NullableStringAdapter writes JSON null when idor is null. id and name use the non-null
    // StringAdapter.
    Adapters.NullableStringAdapter.toJson(writer, scope, value.idor);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, scope, value.name);
    writer.name("logoUrl");
    Adapters.NullableStringAdapter.toJson(writer, scope, value.logoUrl);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String idor = null;
    String name = null;
    String logoUrl = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          // id is read with nextString as a required value. The nullable fields use
          // NullableStringAdapter so that a JSON null is accepted.
          id = reader.nextString();
          break;
        case 1:
          idor = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        case 2:
          name = reader.nextString();
          break;
        case 3:
          logoUrl = Adapters.NullableStringAdapter.fromJson(reader, scope);
          break;
        // Once no listed name follows, the brand is built from whatever was read. Any key never
        // seen arrives as null.
        default:
          return new AppointmentDetailsQuery.PatientBrand(id, idor, name, logoUrl);
      }
    }
  }
}
