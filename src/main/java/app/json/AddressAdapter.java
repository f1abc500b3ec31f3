/*
 * Converts an address, made of a zip, a list of nullable street lines, a city and a state, to and
 * from the fields of a JSON object. toJson writes the four fields in a fixed order. fromJson
 * accepts them in any order and builds the address once the reader stops matching names. The
 * enclosing braces are left to the caller, and one shared INSTANCE serves every call because the
 * adapter keeps no state.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.NullableAdapter;
import app.graphql.AppointmentDetailsQuery.Address2;
import java.io.IOException;
import java.util.List;

public final class AddressAdapter implements Adapter {

  public static final AddressAdapter INSTANCE = new AddressAdapter();

  /**
   * The position of each name in this list is the case number fromJson switches on, so reordering
   * the list changes which field each case fills.
   */
  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"zip", "line", "city",
      "state"});

  private AddressAdapter() {}

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters scope, Object value)
      throws IOException {
    Address2 address = (Address2) value;
    writer.name("zip");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, scope, address.zip);
    writer.name("line");
    NullableAdapter nullableString = Adapters.NullableStringAdapter;
    Iterable line = address.line;
    // Each line goes through the nullable string adapter, so a null entry becomes a JSON null
    // inside the array.
    writer.beginArray();
    for (Object entry : line) {
      nullableString.toJson(writer, scope, entry);
    }
    writer.endArray();
    writer.name("city");
    stringAdapter.toJson(writer, scope, address.city);
    writer.name("state");
    stringAdapter.toJson(writer, scope, address.state);
  }

  @Override
  public final Object fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
    String zip = null;
    String city = null;
    String state = null;
    ArrayList line = null;
    // Fields may arrive in any order. A repeated name overwrites the earlier value, and a field
    // that is never seen stays null.
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          zip = reader.nextString();
          continue;
        case 1: {
          NullableAdapter nullableString = Adapters.NullableStringAdapter;
          // A fresh list is made on each occurrence, so a second line array replaces the first
          // instead of adding to it.
          line = new ArrayList<>(); reader.beginArray();
          while (reader.hasNext()) {
            line.add(nullableString.fromJson(reader, scope));
          }
          reader.endArray();
          continue;
        }
        case 2:
          city = reader.nextString();
          continue;
        case 3:
          state = reader.nextString();
          continue;
        default:
          // Any result other than a listed index ends the object. The constructor takes line last,
          // which is not the NAMES order.
          return new Address2(zip, city, state, line);
      }
    }
  }
}
