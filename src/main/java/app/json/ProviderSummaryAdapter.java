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

/**
 * Same field layout and order as OrganizationAdapter, but it builds
 * AppointmentDetailsQuery.Brand2.
 */
public final class ProviderSummaryAdapter implements JsonAdapter {
  public static final ProviderSummaryAdapter INSTANCE = new ProviderSummaryAdapter();

  /**
   * Index n is case n in fromJson and constructor argument n. Here name comes before logoUrl.
   */
  public static final List<String> fieldNames = ListUtils.listOf(new String[]{"id", "idor", "name", "logoUrl"});

  private ProviderSummaryAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object object) throws IOException {
    AppointmentDetailsQuery.Brand2 value = (AppointmentDetailsQuery.Brand2) object;
    // Only pairs are written, so the enclosing object must be open. id and name are expected
    // non-null; idor and logoUrl may be null.
    writer.name("id");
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
          // Any result outside 0..3 ends the read; unseen fields stay null.
          return new AppointmentDetailsQuery.Brand2(id, idor, name, logoUrl);
      }
    }
  }
}
