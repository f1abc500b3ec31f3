package app.json;

import app.json.adapters.AdapterScope;
import api.BuiltInAdapters;
import app.json.adapters.JsonAdapter;
import collections.ListUtils;
import app.graphql.ImagingResultDetailsQuery;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

public final class OrganizationBrandingAdapter implements JsonAdapter {
  public static final OrganizationBrandingAdapter INSTANCE = new OrganizationBrandingAdapter();

  /**
   * These are the same fields as OrganizationAdapter, but logoUrl comes before name. Here case 2
   * is logoUrl and case 3 is name, and Brand2 takes them in that order.
   */
  public static final List<String> fieldNames = ListUtils.listOf(new String[]{"id", "idor", "logoUrl", "name"});

  private OrganizationBrandingAdapter() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object object) throws IOException {
    ImagingResultDetailsQuery.Brand2 value = (ImagingResultDetailsQuery.Brand2) object;
    // Only pairs are written, so the enclosing object must already be open. id and name are
    // expected non-null; idor and logoUrl may be null.
    writer.name("id");
    BuiltInAdapters.STRING.toJson(writer, scope, value.id);
    writer.name("idor");
    BuiltInAdapters.NULLABLE_STRING.toJson(writer, scope, value.idor);
    writer.name("logoUrl");
    BuiltInAdapters.NULLABLE_STRING.toJson(writer, scope, value.logoUrl);
    writer.name("name");
    BuiltInAdapters.STRING.toJson(writer, scope, value.name);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String id = null;
    String idor = null;
    String logoUrl = null;
    String name = null;
    while (true) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          id = reader.nextString();
          break;
        case 1:
          idor = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, scope);
          break;
        case 2:
          logoUrl = BuiltInAdapters.NULLABLE_STRING.fromJson(reader, scope);
          break;
        case 3:
          name = reader.nextString();
          break;
        default:
          // Fields not seen before the loop ends stay null.
          return new ImagingResultDetailsQuery.Brand2(id, idor, logoUrl, name);
      }
    }
  }
}
