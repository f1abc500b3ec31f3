package app.json;

import app.graphql.QuariNoOptionsQuery;
import java.io.IOException;

/** Performs JSON serde for the variables of [QuariNoOptionsQuery] */
public final class PatientBrandAdapter implements u2.a_2 {
    /**
     * Writes the query's variables, patientId then brandIdor. There is no FIELD_NAMES list because
     * nothing is read back.
     */
    public static final PatientBrandAdapter INSTANCE = new PatientBrandAdapter();

    private PatientBrandAdapter(){}

    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        QuariNoOptionsQuery value = (QuariNoOptionsQuery) val;
        jsonWriter.H0("patientId");
        u2.a_2 __patientId = u2.c_2.a;
        __patientId.a(jsonWriter, adapterScope, value.patientId);

        jsonWriter.H0("brandIdor");
        u2.a_2 __brandIdor = u2.c_2.a;
        __brandIdor.a(jsonWriter, adapterScope, value.brandIdor);

    }

    /**
     * Always throws IllegalStateException, because this adapter is used only for writing.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) {
        throw new IllegalStateException("Input type used in output position");
    }
}
