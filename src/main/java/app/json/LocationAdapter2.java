/*
 * Reads and writes the six fields of an AppointmentsQuery.Location inside an object the caller has
 * opened. Output follows FIELD_NAMES order, and input accepts the names in any order. The nested
 * timezone and address go through Apollo's ObjectAdapter, which opens and closes a JSON object of
 * their own around OffsetAdapter and AddressAdapter2.
 */
package app.json;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.AppointmentsQuery;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import java.io.IOException;
import java.util.List;

public final class LocationAdapter2 implements Adapter {
  public static final LocationAdapter2 INSTANCE = new LocationAdapter2();

  /**
   * Each index here is the case label in fromJson, from id at 0 through address at 5, so the order
   * has to stay in step with the switch.
   */
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "name", "phone", "timezone", "address");

  private LocationAdapter2() {
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value) throws IOException {
    AppointmentsQuery.Location location = (AppointmentsQuery.Location) value;
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, scope, location.id);
    writer.name("idor");
    Adapters.StringAdapter.toJson(writer, scope, location.idor);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, scope, location.name);
    writer.name("phone");
    Adapters.NullableStringAdapter.toJson(writer, scope, location.phone);
    writer.name("timezone");
    // timezone and address are passed to ObjectAdapter without a null check.
    new ObjectAdapter(OffsetAdapter.INSTANCE, false).toJson(writer, scope, location.timezone);
    writer.name("address");
    new ObjectAdapter(AddressAdapter2.INSTANCE, false).toJson(writer, scope, location.address);
  }

  @Override
  public Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    // An absent name leaves its local null, and the constructor receives that null. A repeated
    // name overwrites the earlier value.
    String id = null;
    String idor = null;
    String name = null;
    String phone = null;
    AppointmentsQuery.Timezone timezone = null;
    AppointmentsQuery.Address address = null;
    while (true) {
      // A selectName result outside 0..5 reaches default, and the break after the switch exits the
      // loop.
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          id = reader.nextString();
          continue;
        case 1:
          idor = reader.nextString();
          continue;
        case 2:
          name = reader.nextString();
          continue;
        case 3:
          phone = Adapters.NullableStringAdapter.fromJson(reader, scope);
          continue;
        case 4:
          timezone = (AppointmentsQuery.Timezone) new ObjectAdapter(OffsetAdapter.INSTANCE, false).fromJson(reader, scope);
          continue;
        case 5:
          address = (AppointmentsQuery.Address) new ObjectAdapter(AddressAdapter2.INSTANCE, false).fromJson(reader, scope);
          continue;
        default:
      }
      break;
    }
    return new AppointmentsQuery.Location(id, idor, name, phone, timezone, address);
  }
}
