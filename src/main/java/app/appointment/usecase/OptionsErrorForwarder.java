/*
 * Relays a composition options failure to the onError callback given at construction: the argument
 * is cast to Exception, passed on, and Unit is returned.
 */
package app.appointment.usecase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionsErrorForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<Exception, Unit> onError;

    public OptionsErrorForwarder(Function1<? super Exception, Unit> fetchCompositionOptionsFailure) {
        super(1);
        this.onError = (Function1<Exception, Unit>) fetchCompositionOptionsFailure;
    }

    @Override
    public final Unit invoke(Object it) {
        // A null argument passes the cast and reaches the callback as null.
        Exception error = (Exception) it;
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
