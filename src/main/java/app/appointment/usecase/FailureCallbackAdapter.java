/*
 * Lets a typed failure callback be passed where an untyped Function1 is expected. invoke casts the
 * argument to Exception, calls the wrapped callback and returns Unit.
 */
package app.appointment.usecase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FailureCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Exception, Unit> onFailure;

    public FailureCallbackAdapter(Function1<? super Exception, Unit> function1) {
        super(1);
        this.onFailure = (Function1<Exception, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        this.onFailure.invoke((Exception) obj);
        return Unit.INSTANCE;
    }
}
