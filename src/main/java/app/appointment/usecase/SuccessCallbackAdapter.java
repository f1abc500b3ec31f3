package app.appointment.usecase;

import app.graphql.AmplitudeContextQuery;

import java.util.List;

/**
 * Forwards the fetched patient list; the unchecked constructor cast lets a wider-typed callback be
 * stored.
 */
public final class SuccessCallbackAdapter extends ke.o_2 implements je.l_2 {
    public final je.l_2<List<AmplitudeContextQuery.GetPatient>, xd.t_2> onSuccess;

    public SuccessCallbackAdapter(je.l_2<? super List<AmplitudeContextQuery.GetPatient>, xd.t_2> function1) {
        super(1);
        this.onSuccess = (je.l_2<List<AmplitudeContextQuery.GetPatient>, xd.t_2>) (je.l_2) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        this.onSuccess.invoke((List) obj);
        return xd.t_2.a;
    }
}
