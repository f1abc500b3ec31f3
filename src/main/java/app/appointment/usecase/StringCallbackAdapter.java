/*
 * Adapts a String callback to an untyped Function1. invoke casts its argument to String, which
 * lets null through, passes it on and returns Unit.
 */
package app.appointment.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackAdapter extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringCallbackAdapter(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1)callback;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String)value;
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
