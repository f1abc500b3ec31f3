/*
 * Wraps an exception callback as an untyped one-argument Kotlin function. invoke casts its
 * argument to Exception, forwards it and returns Unit, so any other argument type throws
 * ClassCastException.
 */
package app.appointment.usecase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


public final class ErrorCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Exception, Unit> callback;

    public ErrorCallbackAdapter(Function1<? super Exception, Unit> portalUrlFailure) {
        super(1);
        this.callback = (Function1<Exception, Unit>) portalUrlFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        this.callback.invoke((Exception) obj);
        return Unit.INSTANCE;
    }
}
