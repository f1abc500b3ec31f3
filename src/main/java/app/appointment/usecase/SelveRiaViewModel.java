/*
 * Forwards any error it receives to the onError callback given at construction, casting the
 * argument to Exception and returning Unit.
 */
package app.appointment.usecase;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelveRiaViewModel extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<Exception, Unit> onError;

    public SelveRiaViewModel(Function1<? super Exception, Unit> onLabError) {
        super(1);
        this.onError = (Function1<Exception, Unit>) onLabError;
    }

    @Override
    public final Unit invoke(Object it) {
        // A null argument reaches onError as null; a non-Exception object throws
        // ClassCastException instead.
        Exception error = (Exception) it;
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
