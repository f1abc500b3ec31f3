package app.json;

import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [Location] */
public final class LocationAdapter implements u2.a_2 {
    public static final LocationAdapter INSTANCE = new LocationAdapter();

    /**
     * Each name's position is its case number in b, running from "id" at 0 to "address" at 5. A
     * change here must be matched in the switch.
     */
    public static final List<String> FIELD_NAMES = yd.o_2.b("id", "idor", "name", "phone", "timezone", "address");

    private LocationAdapter(){}

    /**
     * Writes six fields in FIELD_NAMES order. id, idor and name use c_2.a, and phone uses c_2.d.
     * timezone and address go through their own adapters, and b reads each field with the matching
     * call.
     */
    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        AppointmentDetailsQuery.Location value = (AppointmentDetailsQuery.Location) val;
        jsonWriter.H0("id");
        u2.a_2 __id = u2.c_2.a;
        __id.a(jsonWriter, adapterScope, value.id);

        jsonWriter.H0("idor");
        u2.a_2 __idor = u2.c_2.a;
        __idor.a(jsonWriter, adapterScope, value.idor);

        jsonWriter.H0("name");
        u2.a_2 __name = u2.c_2.a;
        __name.a(jsonWriter, adapterScope, value.name);

        jsonWriter.H0("phone");
        u2.c_2.d.a(jsonWriter, adapterScope, value.phone);

        jsonWriter.H0("timezone");
        u2.y_2 __timezone = u2.c_2.a(OffsetJsonAdapter.INSTANCE);
        __timezone.a(jsonWriter, adapterScope, value.timezone);

        jsonWriter.H0("address");
        u2.y_2 __address = u2.c_2.a(AddressAdapter.INSTANCE);
        __address.a(jsonWriter, adapterScope, value.address);

    }

    /**
     * Reads until t0 returns an index outside FIELD_NAMES. Absent keys give null fields, and a
     * repeated key keeps its last value. The casts in cases 4 and 5 throw ClassCastException if
     * those adapters return another type.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
        String id = null;

        String idor = null;

        String name = null;

        String phone = null;

        AppointmentDetailsQuery.Timezone2 timezone = null;

        AppointmentDetailsQuery.Address2 address = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    id = jsonReader.s();
                    break;
                }
                case 1: {
                    idor = jsonReader.s();
                    break;
                }
                case 2: {
                    name = jsonReader.s();
                    break;
                }
                case 3: {
                    phone = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 4: {
                    timezone = (AppointmentDetailsQuery.Timezone2) u2.c_2.a(OffsetJsonAdapter.INSTANCE).b(jsonReader, adapterScope);
                    break;
                }
                case 5: {
                    address = (AppointmentDetailsQuery.Address2) u2.c_2.a(AddressAdapter.INSTANCE).b(jsonReader, adapterScope);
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
