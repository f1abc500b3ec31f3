package app.network.apollo;

import java.util.List;

import ke.n_2;

import app.json.adapters.q_2;
import app.json.adapters.u_2;
import u2.u_2$b_2$a;

/**
 * Execution context element that carries the headers of an HTTP response.
 */
public final class HttpHeadersContext implements u_2.c_2 {
    public static final Key KEY = new Key(0);
    public final List<v2.e_2> headers;

    public HttpHeadersContext(List headers) {
        this.headers = headers;
    }

    @Override
    public final <E extends u_2.c_2> E a(u_2.d_2<E> key) {
        // Returns this only for KEY. Any other key gives null.
        return !n_2.a(getKey(), key) ? null : (E) this;
    }

    @Override
    public final u_2 b(u_2.d_2<?> key) {
        // Removing KEY yields q_2.b. Removing any other key leaves this element in place.
        return n_2.a(getKey(), key) ? q_2.b : this;
    }

    @Override
    public final Object c(Object initial, u_2$b_2$a operation) {
        // The fold visits only this one element.
        return operation.invoke(initial, this);
    }

    @Override
    public final u_2 d(u_2 context) {
        return u_2.b_2.a(this, context);
    }

    @Override
    public final u_2.d_2<?> getKey() {
        return KEY;
    }

    public static final class Key implements u_2.d_2<HttpHeadersContext> {
        private Key() {}

        public Key(int marker) {
            this();
        }
    }
}
