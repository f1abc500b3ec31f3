package app.json;

import app.graphql.SelneVelMutation;
import java.io.IOException;

/** Performs JSON serde for the variables of [SelneVelMutation] */
public final class TargetPatientAdapter implements u2.a_2 {
    /**
     * Writes the mutation's variables, brandIdor then targetPatientId. There is no FIELD_NAMES
     * list because nothing is read back.
     */
    public static final TargetPatientAdapter INSTANCE = new TargetPatientAdapter();

    private TargetPatientAdapter(){}

    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        SelneVelMutation value = (SelneVelMutation) val;
        jsonWriter.H0("brandIdor");
        u2.a_2 __brandIdor = u2.c_2.a;
        __brandIdor.a(jsonWriter, adapterScope, value.brandIdor);

        jsonWriter.H0("targetPatientId");
        u2.a_2 __targetPatientId = u2.c_2.a;
        __targetPatientId.a(jsonWriter, adapterScope, value.targetPatientId);

    }

    /**
     * Always throws IllegalStateException, because this adapter is used only for writing.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) {
        throw new IllegalStateException("Input type used in output position");
    }
}
