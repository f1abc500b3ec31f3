package app.appointment.usecase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.graphql.AmplitudeContextQuery;

import java.util.List;

/**
 * Adapts a callback taking a list of GetPatient into an untyped Function1. invoke casts its
 * argument to a raw List, so the element types are not checked at that cast. It forwards the list
 * and returns Unit.
 */
public final class SuccessCallbackAdapter extends Lambda implements Function1 {
    public final Function1<List<AmplitudeContextQuery.GetPatient>, Unit> onSuccess;

    public SuccessCallbackAdapter(Function1<? super List<AmplitudeContextQuery.GetPatient>, Unit> function1) {
        super(1);
        this.onSuccess = (Function1<List<AmplitudeContextQuery.GetPatient>, Unit>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        this.onSuccess.invoke((List) obj);
        return Unit.INSTANCE;
    }
}
