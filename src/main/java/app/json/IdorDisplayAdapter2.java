package app.json;

import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [MessageType] */
public final class IdorDisplayAdapter2 implements u2.a_2 {
    public static final IdorDisplayAdapter2 INSTANCE = new IdorDisplayAdapter2();

    /**
     * Each name's position is its case number in b: "idor" is 0 and "displayAs" is 1.
     */
    public static final List<String> FIELD_NAMES = yd.o_2.b("idor", "displayAs");

    private IdorDisplayAdapter2(){}

    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        QuariNoOptionsQuery.MessageType value = (QuariNoOptionsQuery.MessageType) val;
        jsonWriter.H0("idor");
        u2.a_2 __idor = u2.c_2.a;
        __idor.a(jsonWriter, adapterScope, value.idor);

        jsonWriter.H0("displayAs");
        u2.a_2 __displayAs = u2.c_2.a;
        __displayAs.a(jsonWriter, adapterScope, value.displayAs);

    }

    /**
     * Reads until t0 returns an index outside FIELD_NAMES. A missing key leaves that field null in
     * the MessageType, and a repeated key keeps its last value.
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
                    return new QuariNoOptionsQuery.MessageType(
                            idor,
                            displayAs
                    );
                }
            }
        }
    }
}
