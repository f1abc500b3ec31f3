package app.json.adapters;

import java.io.IOException;

/**
 * Named entry adapter whose toJson takes no value argument to write.
 */
public interface NamedAdapter<D extends NamedAdapter.Marker> extends JsonAdapter2<D> {

    interface Marker {
    }

    BufferedAdapter adapter();

    String text();

    String name();

    String path();

    @Override
    void toJson(y2.e_2 jsonWriter, AdapterScope adapterScope) throws IOException;
}
