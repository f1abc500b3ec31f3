/*
 * Converts a MessageCollectionQuery.Brand to and from the id, idor, logoUrl and name fields of an
 * open JSON object. id and name are written with the non-null string adapter and read with
 * nextString. idor and logoUrl use the nullable string adapter on both sides.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.MessageCollectionQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;
import java.util.List;

public final class OrganizationAdapter3 implements Adapter {
  public static final OrganizationAdapter3 INSTANCE = new OrganizationAdapter3();

  /**
   * The order fixes the case labels: id is 0, idor is 1, logoUrl is 2 and name is 3. toJson writes
   * the fields in this same order.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "logoUrl", "name");

  private OrganizationAdapter3() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    MessageCollectionQuery.Brand brand = (MessageCollectionQuery.Brand) value;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, brand.id);
    writer.name("idor");
    Adapters.NullableStringAdapter.toJson(writer, scope, brand.idor);
    writer.name("logoUrl");
    Adapters.NullableStringAdapter.toJson(writer, scope, brand.logoUrl);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, scope, brand.name);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String id = null;
    String idor = null;
    String logoUrl = null;
    String name = null;
    // Reads until selectName returns a value without a case. A name seen twice keeps its last
    // value, and an absent one reaches the constructor as null.
    while (true) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          idor = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 2:
          logoUrl = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 3:
          name = reader.nextString();
          continue;
        default:
      }
      break;
    }
    return new MessageCollectionQuery.Brand(id, idor, logoUrl, name);
  }
}
