/*
 * Delivers a message thread fetch failure to the caller's onError callback;
 * SecureMessageThreadFetcher passes one to the data source along with its mapper.
 */
package app.appointment.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreadErrorForwarder extends Lambda implements Function1 {
    public final Function1<Exception, Unit> onError;

    public ThreadErrorForwarder(Function1<? super Exception, Unit> onError) {
        super(1);
        this.onError = (Function1<Exception, Unit>) onError;
    }

    @Override
    public final Object invoke(Object it) {
        // The cast accepts null, which onError then receives; any other non-Exception argument
        // throws ClassCastException.
        Exception error = (Exception) it;
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
