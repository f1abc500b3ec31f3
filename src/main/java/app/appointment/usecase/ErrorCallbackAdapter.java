package app.appointment.usecase;

import app.selnevel.fetch.PortalUrlFailure;

/**
 * Forwards the failure to the stored callback; a non-Exception argument throws ClassCastException.
 */
public final class ErrorCallbackAdapter extends ke.o_2 implements je.l_2 {
    public final je.l_2<Exception, xd.t_2> callback;

    public ErrorCallbackAdapter(PortalUrlFailure portalUrlFailure) {
        super(1);
        this.callback = portalUrlFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        this.callback.invoke((Exception) obj);
        return xd.t_2.a;
    }
}
