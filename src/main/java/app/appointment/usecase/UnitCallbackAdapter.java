/*
 * Wraps a zero-argument callback so that invoke runs it and returns Unit.INSTANCE. The arity
 * passed to super is 0 to match Function0.
 */
package app.appointment.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackAdapter extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public UnitCallbackAdapter(Function0<Unit> callback) {
        super(0);
        this.callback = (Function0)callback;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
