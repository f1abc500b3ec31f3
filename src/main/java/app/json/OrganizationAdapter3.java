package app.json;

import app.graphql.MessageCollectionQuery;
import app.json.adapters.AdapterScope;
import app.json.adapters.Adapters;
import app.json.adapters.JsonAdapter;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;
import app.util.ListUtils;
import java.io.IOException;
import java.util.List;

/**
 * Reads and writes MessageCollectionQuery.Brand2.
 */
public final class OrganizationAdapter3 implements JsonAdapter {
  public static final OrganizationAdapter3 INSTANCE = new OrganizationAdapter3();

  /**
   * Positions in this list are the case numbers in fromJson. Keep both in step.
   */
  public static final List<String> FIELD_NAMES = ListUtils.of("id", "idor", "logoUrl", "name");

  private OrganizationAdapter3() {
  }

  @Override
  public void toJson(JsonWriter writer, AdapterScope scope, Object value) throws IOException {
    MessageCollectionQuery.Brand2 brand = (MessageCollectionQuery.Brand2) value;
    writer.name("id");
    // id and name are written as required strings. idor and logoUrl may be null.
    Adapters.STRING.toJson(writer, scope, brand.id);
    writer.name("idor");
    Adapters.NULLABLE_STRING.toJson(writer, scope, brand.idor);
    writer.name("logoUrl");
    Adapters.NULLABLE_STRING.toJson(writer, scope, brand.logoUrl);
    writer.name("name");
    Adapters.STRING.toJson(writer, scope, brand.name);
  }

  @Override
  public Object fromJson(JsonReader reader, AdapterScope scope) throws IOException {
    String id = null;
    String idor = null;
    String logoUrl = null;
    String name = null;
    // Fields missing from the input stay null. A field seen twice keeps its last value.
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          idor = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 2:
          logoUrl = Adapters.NULLABLE_STRING.fromJson(reader, scope);
          continue;
        case 3:
          name = reader.nextString();
          continue;
        default:
      }
      break;
    }
    return new MessageCollectionQuery.Brand2(id, idor, logoUrl, name);
  }
}
