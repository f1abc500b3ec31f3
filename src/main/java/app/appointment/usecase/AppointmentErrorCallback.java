package app.appointment.usecase;

/**
 * Forwards the failure to the stored callback; a non-Exception argument throws ClassCastException.
 */
public final class AppointmentErrorCallback extends ke.o_2 implements je.l_2 {
    public final je.l_2<Exception, xd.t_2> onFailure;

    public AppointmentErrorCallback(je.l_2<? super Exception, xd.t_2> function1) {
        super(1);
        this.onFailure = (je.l_2<Exception, xd.t_2>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        this.onFailure.invoke((Exception) obj);
        return xd.t_2.a;
    }
}
