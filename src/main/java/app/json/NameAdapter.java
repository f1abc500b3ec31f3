package app.json;

import app.graphql.ImagingResultDetailsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [Name] */
public final class NameAdapter implements u2.a_2 {
    public static final NameAdapter INSTANCE = new NameAdapter();

    /**
     * Each name's position is its case number in b: "familyName" is 0, "givenName" 1 and
     * "displayAs" 2. PersonNameAdapter lists the same keys in the reverse order, so its indices do
     * not carry over.
     */
    public static final List<String> FIELD_NAMES = yd.o_2.b("familyName", "givenName", "displayAs");

    private NameAdapter(){}

    /**
     * familyName and givenName use c_2.d on both write and read. displayAs is written with c_2.a
     * and read with s(). Keep each pair in step.
     */
    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        ImagingResultDetailsQuery.Name value = (ImagingResultDetailsQuery.Name) val;
        jsonWriter.H0("familyName");
        u2.c_2.d.a(jsonWriter, adapterScope, value.familyName);

        jsonWriter.H0("givenName");
        u2.c_2.d.a(jsonWriter, adapterScope, value.givenName);

        jsonWriter.H0("displayAs");
        u2.a_2 __displayAs = u2.c_2.a;
        __displayAs.a(jsonWriter, adapterScope, value.displayAs);

    }

    /**
     * Reads until t0 returns an index outside FIELD_NAMES. Missing keys give null fields, and a
     * repeated key keeps its last value.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
        String familyName = null;

        String givenName = null;

        String displayAs = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    familyName = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 1: {
                    givenName = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                case 2: {
                    displayAs = jsonReader.s();
                    break;
                }
                default: {
                    return new ImagingResultDetailsQuery.Name(
                            familyName,
                            givenName,
                            displayAs
                    );
                }
            }
        }
    }
}
