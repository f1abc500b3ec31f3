package app.json;

import app.graphql.ImagingResultDetailsQuery;
import java.io.IOException;
import java.util.List;

/** Performs JSON serde for [OrderingProvider] */
public final class ProviderAdapter implements u2.a_2 {
    public static final ProviderAdapter INSTANCE = new ProviderAdapter();

    /**
     * "id" is case 0 and "name" is case 1 in b.
     */
    public static final List<String> FIELD_NAMES = yd.o_2.b("id", "name");

    private ProviderAdapter(){}

    /**
     * ResultAdapter calls this only with a non-null OrderingProvider, because it writes null
     * itself.
     */
    @Override
    public void a(y2.e_2 jsonWriter, u2.o_2 adapterScope, Object val) throws IOException {
        ImagingResultDetailsQuery.OrderingProvider value = (ImagingResultDetailsQuery.OrderingProvider) val;
        jsonWriter.H0("id");
        u2.c_2.a.a(jsonWriter, adapterScope, value.id);

        jsonWriter.H0("name");
        u2.y_2 __name = u2.c_2.a(NameAdapter.INSTANCE);
        __name.a(jsonWriter, adapterScope, value.name);

    }

    /**
     * Reads until t0 returns an index outside FIELD_NAMES. name is parsed by NameAdapter and cast
     * to Name, and a missing key leaves it null.
     */
    @Override
    public Object b(y2.d_2 jsonReader, u2.o_2 adapterScope) throws IOException {
        String id = null;

        ImagingResultDetailsQuery.Name name = null;

        while (true) {
            switch (jsonReader.t0(FIELD_NAMES)) {
                case 0: {
                    id = jsonReader.s();
                    break;
                }
                case 1: {
                    name = (ImagingResultDetailsQuery.Name) u2.c_2.a(NameAdapter.INSTANCE).b(jsonReader, adapterScope);
                    break;
                }
                default: {
                    return new ImagingResultDetailsQuery.OrderingProvider(
                            id,
                            name
                    );
                }
            }
        }
    }
}
