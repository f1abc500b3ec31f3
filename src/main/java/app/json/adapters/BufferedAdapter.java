package app.json.adapters;

import java.io.IOException;
import java.util.Map;

/**
 * Wraps the delegate's output between the writer's k and f calls and can optionally buffer it
 * first.
 */
public final class BufferedAdapter<T> implements JsonAdapter<T> {
    public final JsonAdapter<T> delegate;
    public final boolean buffered;

    public BufferedAdapter(JsonAdapter<T> jsonAdapter, boolean buffered) {
        this.delegate = jsonAdapter;
        this.buffered = buffered;
    }

    @Override
    public final void toJson(y2.e_2 jsonWriter, AdapterScope adapterScope, T value) throws IOException {
        // A writer that is already a y2.g_2 is written directly and is never buffered twice.
        if (this.buffered && !(jsonWriter instanceof y2.g_2)) {
            // write into an in-memory writer first, then copy the collected value out
            y2.g_2 mapWriter = new y2.g_2();
            mapWriter.k();
            this.delegate.toJson(mapWriter, adapterScope, value);
            mapWriter.f();
            // The collected value is copied to the real writer only after the bracket is closed.
            q5.a_2.W(jsonWriter, mapWriter.e());
            return;
        }
        jsonWriter.k();
        this.delegate.toJson(jsonWriter, adapterScope, value);
        jsonWriter.f();
    }

    @Override
    public final T fromJson(y2.d_2 jsonReader, AdapterScope adapterScope) throws IOException {
        if (this.buffered) {
            y2.f_2.n.getClass();
            if (!(jsonReader instanceof y2.f_2)) {
                // Only an object can be buffered. Token 3 passes and any other token throws before
                // the reader is replaced.
                int token = jsonReader.f0();
                boolean isObject = token == 3;
                if (!isObject) {
                    throw new IllegalStateException(("Failed to buffer json reader, expected `BEGIN_OBJECT` but found `" + androidx.activity.e_2.h(token) + "` json token").toString());
                }
                jsonReader = new y2.f_2(jsonReader.j(), (Map) ya.a_2.g(jsonReader));
            }
        }
        // Both buffered and direct readers go through the same k, delegate and f sequence.
        jsonReader.k();
        T fromJson = this.delegate.fromJson(jsonReader, adapterScope);
        jsonReader.f();
        return fromJson;
    }
}
