/*
 * Wraps a no-argument callback as a Function0. invoke runs the wrapped callback once and returns
 * Unit.INSTANCE.
 */
package app.appointment.usecase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class VoidCallbackAdapter extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public VoidCallbackAdapter(Function0<Unit> sendMessageOnStart) {
        super(0);
        this.callback = sendMessageOnStart;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
