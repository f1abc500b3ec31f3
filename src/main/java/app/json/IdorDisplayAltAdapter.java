package app.json;

import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [Provider2] */
public final class IdorDisplayAltAdapter implements u2.a_2 {
    public static final IdorDisplayAltAdapter INSTANCE = new IdorDisplayAltAdapter();

    /**
     * This list has the same keys and order as IdorDisplayAdapter2, but this adapter builds a
     * Provider2. "idor" is case 0 and "displayAs" is case 1.
     */
    public static final List<String> FIELD_NAMES = yd.o_2.b("idor", "displayAs");

    private IdorDisplayAltAdapter(){}

    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        QuariNoOptionsQuery.Provider2 value = (QuariNoOptionsQuery.Provider2) val;
        jsonWriter.H0("idor");
        u2.a_2 __idor = u2.c_2.a;
        __idor.a(jsonWriter, adapterScope, value.idor);

        jsonWriter.H0("displayAs");
        u2.a_2 __displayAs = u2.c_2.a;
        __displayAs.a(jsonWriter, adapterScope, value.displayAs);

    }

    /**
     * Reads until t0 returns an index outside FIELD_NAMES. A missing key leaves that field null,
     * and a repeated key keeps its last value.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
        String idor = null;

        String displayAs = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    idor = jsonReader.s();
                    break;
                }
                case 1: {
                    displayAs = jsonReader.s();
                    break;
                }
                default: {
                    return new QuariNoOptionsQuery.Provider2(
                            idor,
                            displayAs
                    );
                }
            }
        }
    }
}
