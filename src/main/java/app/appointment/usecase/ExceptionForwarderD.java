/*
 * Turns a callback taking Exception into a Function1 over Object: each value is cast, passed on,
 * and Unit.INSTANCE is returned.
 */
package app.appointment.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExceptionForwarderD extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<Exception, Unit> callback;

    public ExceptionForwarderD(Function1<? super Exception, Unit> callback) {
        super(1);
        this.callback = (Function1)callback;
    }

    @Override
    public final Unit invoke(Object value) {
        // Only Exception values or null get past this cast; anything else raises
        // ClassCastException.
        Exception it = (Exception)value;
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
