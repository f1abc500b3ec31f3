package app.json;

import androidx.recyclerview.widget.JsonLists;
import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.json.adapters.NullableAdapter;
import collections.ListUtils;
import app.graphql.AppointmentDetailsQuery.Address2;
import java.io.IOException;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

/**
 * Maps Address2 to "zip", a "line" array, "city" and "state". The case numbers are positions in
 * NAMES.
 */
public final class AddressAdapter implements Adapter {

  public static final AddressAdapter INSTANCE = new AddressAdapter();

  public static final List<String> NAMES = ListUtils.asList(new String[]{"zip", "line", "city",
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
    writer.beginArray();
    // The line list itself must be non-null, but its entries may be null and are then written as
    // JSON null.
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
    List line = null;
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0:
          zip = reader.nextString();
          continue;
        case 1: {
          NullableAdapter nullableString = Adapters.NullableStringAdapter;
          line = JsonLists.openList(reader);
          while (reader.hasNext()) {
            // Entries go through the nullable string adapter, so null lines keep their place in
            // the list.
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
          // Address2 takes line last, although line is second in NAMES.
          return new Address2(zip, city, state, line);
      }
    }
  }
}
