package app.json;

import app.json.adapters.AdapterScope;
import api.BuiltInAdapters;
import app.json.adapters.JsonAdapter;
import collections.ListUtils;
import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

public final class OrganizationAdapter implements JsonAdapter {
  public static final OrganizationAdapter INSTANCE = new OrganizationAdapter();

  /**
   * Index n here is case n in fromJson and argument n of the constructor. toJson writes the same
   * names in the same order.
   */
  public static final List<String> fieldNames = ListUtils.listOf(new String[]{"id", "idor", "name", "logoUrl"});

  private OrganizationAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object object) throws IOException {
    AppointmentDetailsQuery.PatientBrand value = (AppointmentDetailsQuery.PatientBrand) object;
    // Only name/value pairs are written, so the enclosing object must already be open.
    writer.name("id");
    // id and name go through STRING and are read with nextString, so they are expected non-null.
    // idor and logoUrl may be null.
    BuiltInAdapters.STRING.toJson(writer, scope, value.id);
    writer.name("idor");
    BuiltInAdapters.NULLABLE_STRING.toJson(writer, scope, value.idor);
    writer.name("name");
    BuiltInAdapters.STRING.toJson(writer, scope, value.name);
    writer.name("logoUrl");
    BuiltInAdapters.NULLABLE_STRING.toJson(writer, scope, value.logoUrl);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String id = null;
    String idor = null;
    String name = null;
    String logoUrl = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          id = reader.nextString();
          break;
        case 1:
          idor = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, scope);
          break;
        case 2:
          name = reader.nextString();
          break;
        case 3:
          logoUrl = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, scope);
          break;
        default:
          // Any result outside 0..3 returns what was read so far; fields never seen stay null.
          return new AppointmentDetailsQuery.PatientBrand(id, idor, name, logoUrl);
      }
    }
  }
}
