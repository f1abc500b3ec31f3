package app.json;

import app.graphql.SelneVelMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Performs JSON serde for [SelneVelMutation.Data] */
public final class SelneVelAdapter implements u2.a_2 {
    public static final SelneVelAdapter INSTANCE = new SelneVelAdapter();

    /**
     * With a single entry, t0 yields 0 for "selneVel", and any other index ends the read.
     */
    public static final List<String> FIELD_NAMES = Collections.singletonList("selneVel");

    private SelneVelAdapter(){}

    /**
     * selneVel may be null and then takes the F0 branch, so UrlAdapter only ever sees a
     * non-null SelneVel from here.
     */
    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        SelneVelMutation.Data value = (SelneVelMutation.Data) val;
        jsonWriter.H0("selneVel");
        u2.y_2 __selneVel = u2.c_2.a(UrlAdapter.INSTANCE);
        // Throws IllegalStateException if the wrapped adapter is already an x_2, after the
        // "selneVel" key has been written.
        if ((Object) __selneVel instanceof u2.x_2) {
            throw new IllegalStateException("The adapter is already nullable");
        }
        SelneVelMutation.SelneVel selneVel = value.selneVel;
        if (selneVel == null) {
            jsonWriter.F0();
        } else {
            __selneVel.a(jsonWriter, adapterScope, selneVel);
        }

    }

    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
        SelneVelMutation.SelneVel selneVel = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    u2.y_2 adSelneVel = u2.c_2.a(UrlAdapter.INSTANCE);
                    if ((Object) adSelneVel instanceof u2.x_2) {
                        throw new IllegalStateException("The adapter is already nullable");
                    }
                    // A JSON null is handled here instead of in the adapter, which is called only
                    // for a non-null token.
                    Object read;
                    // 10 is the token of a JSON null
                    if (jsonReader.f0() == 10) {
                        jsonReader.x();
                        read = null;
                    } else {
                        read = adSelneVel.b(jsonReader, adapterScope);
                    }
                    selneVel = (SelneVelMutation.SelneVel) read;
                    break;
                }
                // If "selneVel" never appears, Data is built with a null selneVel.
                default: {
                    return new SelneVelMutation.Data(
                            selneVel
                    );
                }
            }
        }
    }
}
