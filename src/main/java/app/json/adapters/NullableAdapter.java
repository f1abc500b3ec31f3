package app.json.adapters;

import java.io.IOException;

public final class NullableAdapter<T> implements JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    /**
     * Wrapping a NullableAdapter again throws IllegalStateException, so nulls are handled at one
     * layer only.
     */
    public NullableAdapter(JsonAdapter<T> jsonAdapter) {
        this.delegate = jsonAdapter;
        if (!(!(jsonAdapter instanceof NullableAdapter))) {
            throw new IllegalStateException("The adapter is already nullable".toString());
        }
    }

    @Override
    public final void toJson(y2.e_2 jsonWriter, AdapterScope adapterScope, T value) throws IOException {
        // Null never reaches the delegate, so the delegate may assume a value.
        if (value == null) {
            jsonWriter.F0();
        } else {
            this.delegate.toJson(jsonWriter, adapterScope, value);
        }
    }

    @Override
    public final T fromJson(y2.d_2 jsonReader, AdapterScope adapterScope) throws IOException {
        T value;
        // token 10 is a null value
        if (jsonReader.f0() == 10) {
            // The null token is consumed here without calling the delegate.
            jsonReader.x();
            value = null;
        } else {
            value = this.delegate.fromJson(jsonReader, adapterScope);
        }
        return value;
    }
}
