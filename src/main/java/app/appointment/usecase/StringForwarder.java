/*
 * Wraps a callback taking String as a Function1 over Object: invoke casts the value to String,
 * forwards it and returns Unit.INSTANCE.
 */
package app.appointment.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<String, Unit> callback;

    public StringForwarder(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1)callback;
    }

    @Override
    public final Unit invoke(Object value) {
        // A non-String value throws ClassCastException, and null is passed through.
        String it = (String)value;
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
