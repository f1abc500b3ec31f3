/*
 * Casts the error argument it receives to Exception and passes it to the callback supplied at
 * construction, returning Unit afterwards.
 */
package app.appointment.usecase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreadListErrorForwarder extends Lambda implements Function1 {
    public final Function1<Exception, Unit> onError;

    public ThreadListErrorForwarder(Function1<? super Exception, Unit> remoteFetchErrorReporter) {
        super(1);
        this.onError = (Function1<Exception, Unit>) remoteFetchErrorReporter;
    }

    @Override
    public final Object invoke(Object it) {
        // Casting null succeeds, so the callback can receive null; other non-Exception objects
        // throw ClassCastException.
        Exception e = (Exception) it;
        this.onError.invoke(e);
        return Unit.INSTANCE;
    }
}
