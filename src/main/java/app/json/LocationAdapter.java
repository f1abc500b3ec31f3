/*
 * Maps an AppointmentDetailsQuery.Location to and from the six members of a JSON object;
 * AppointmentAdapter reaches it through an ObjectAdapter for its "location" key. id, idor and name
 * use the non-null StringAdapter, and phone uses the nullable one. timezone and address are nested
 * objects handed to OffsetJsonAdapter and AddressAdapter. fromJson gathers fields by selectName
 * index and constructs the Location when the index falls outside the list.
 */
package app.json;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [Location] */
public final class LocationAdapter implements Adapter {
    public static final LocationAdapter INSTANCE = new LocationAdapter();

    /**
     * This order defines the switch labels: "phone" is 3, "timezone" is 4 and "address" is 5.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "idor", "name", "phone", "timezone", "address");

    private LocationAdapter(){}

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters adapterScope, Object val) throws IOException {
        AppointmentDetailsQuery.Location value = (AppointmentDetailsQuery.Location) val;
        jsonWriter.name("id");
        Adapter __id = Adapters.StringAdapter;
        __id.toJson(jsonWriter, adapterScope, value.id);

        jsonWriter.name("idor");
        Adapter __idor = Adapters.StringAdapter;
        __idor.toJson(jsonWriter, adapterScope, value.idor);

        jsonWriter.name("name");
        Adapter __name = Adapters.StringAdapter;
        __name.toJson(jsonWriter, adapterScope, value.name);

        jsonWriter.name("phone");
        // NullableStringAdapter writes a JSON null when phone is null, so the "phone" key is
        // present in the output either way.
        Adapters.NullableStringAdapter.toJson(jsonWriter, adapterScope, value.phone);

        jsonWriter.name("timezone");
        // Unlike the nullable objects in AppointmentAdapter, timezone and address get no null
        // branch before they are delegated.
        ObjectAdapter __timezone = new ObjectAdapter<>(OffsetJsonAdapter.INSTANCE, false);
        __timezone.toJson(jsonWriter, adapterScope, value.timezone);

        jsonWriter.name("address");
        ObjectAdapter __address = new ObjectAdapter(AddressAdapter.INSTANCE, false);
        __address.toJson(jsonWriter, adapterScope, value.address);

    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters adapterScope) throws IOException {
        // Locals default to null, so any of the six keys absent from the input stays null in the
        // built Location.
        String id = null;

        String idor = null;

        String name = null;

        String phone = null;

        AppointmentDetailsQuery.Timezone2 timezone = null;

        AppointmentDetailsQuery.Address2 address = null;

        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0: {
                    id = jsonReader.nextString();
                    break;
                }
                case 1: {
                    idor = jsonReader.nextString();
                    break;
                }
                case 2: {
                    name = jsonReader.nextString();
                    break;
                }
                case 3: {
                    phone = Adapters.NullableStringAdapter.fromJson(jsonReader, adapterScope);
                    break;
                }
                case 4: {
                    // The nested reader consumes the whole timezone object, braces included,
                    // before the loop asks for the next name.
                    timezone = (AppointmentDetailsQuery.Timezone2) new ObjectAdapter<>(OffsetJsonAdapter.INSTANCE, false).fromJson(jsonReader, adapterScope);
                    break;
                }
                case 5: {
                    address = (AppointmentDetailsQuery.Address2) new ObjectAdapter(AddressAdapter.INSTANCE, false).fromJson(jsonReader, adapterScope);
                    break;
                }
                default: {
                    return new AppointmentDetailsQuery.Location(
                            id,
                            idor,
                            name,
                            phone,
                            timezone,
                            address
                    );
                }
            }
        }
    }
}
