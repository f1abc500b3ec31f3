package app.json;

import app.graphql.SelneVelMutation;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Performs JSON serde for [SelneVel] */
public final class UrlAdapter implements u2.a_2 {
    public static final UrlAdapter INSTANCE = new UrlAdapter();

    /**
     * With one key only, t0 yields 0 for "url", and any other index ends the read.
     */
    public static final List<String> FIELD_NAMES = Collections.singletonList("url");

    private UrlAdapter(){}

    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        SelneVelMutation.SelneVel value = (SelneVelMutation.SelneVel) val;
        jsonWriter.H0("url");
        u2.c_2.d.a(jsonWriter, adapterScope, value.url);

    }

    /**
     * url uses c_2.d on both sides. If "url" never appears, SelneVel gets a null url.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
        String url = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    url = u2.c_2.d.b(jsonReader, adapterScope);
                    break;
                }
                default: {
                    return new SelneVelMutation.SelneVel(
                            url
                    );
                }
            }
        }
    }
}
