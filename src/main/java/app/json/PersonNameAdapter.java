package app.json;

import app.graphql.AppointmentDetailsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [ProviderName] */
public final class PersonNameAdapter implements u2.a_2 {
    public static final PersonNameAdapter INSTANCE = new PersonNameAdapter();

    /**
     * Each name's position is its case number in b: "displayAs" is 0, "givenName" 1 and
     * "familyName" 2. This is the reverse of NameAdapter's order.
     */
    public static final List<String> FIELD_NAMES = yd.o_2.b("displayAs", "givenName", "familyName");

    private PersonNameAdapter(){}

    /**
     * displayAs is written with c_2.a and read with s(). The two name parts use c_2.d in both
     * directions. Changing one side means changing the other.
     */
    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        AppointmentDetailsQuery.ProviderName value = (AppointmentDetailsQuery.ProviderName) val;
        jsonWriter.H0("displayAs");
        u2.c_2.a.a(jsonWriter, adapterScope, value.displayAs);

        jsonWriter.H0("givenName");
        u2.x_2<String> __givenName = u2.c_2.d;
        __givenName.a(jsonWriter, adapterScope, value.givenName);

        jsonWriter.H0("familyName");
        u2.x_2<String> __familyName = u2.c_2.d;
        __familyName.a(jsonWriter, adapterScope, value.familyName);

    }

    /**
     * Reads until t0 returns an index outside FIELD_NAMES. Missing keys give null fields, and a
     * repeated key keeps its last value.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
        String displayAs = null;

        String givenName = null;

        String familyName = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    displayAs = jsonReader.s();
                    break;
                }
                case 1: {
                    givenName = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 2: {
                    familyName = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                default: {
                    return new AppointmentDetailsQuery.ProviderName(
                            displayAs,
                            givenName,
                            familyName
                    );
                }
            }
        }
    }
}
