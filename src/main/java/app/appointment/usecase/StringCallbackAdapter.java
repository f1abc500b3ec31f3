package app.appointment.usecase;

import app.selnevel.fetch.PortalUrlSuccess;

/**
 * Adapts a string callback to a one-argument function; a non-String argument throws
 * ClassCastException.
 */
public final class StringCallbackAdapter extends ke.o_2 implements je.l_2 {
    public final je.l_2<String, xd.t_2> callback;

    public StringCallbackAdapter(PortalUrlSuccess portalUrlSuccess) {
        super(1);
        this.callback = portalUrlSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        this.callback.invoke((String) obj);
        return xd.t_2.a;
    }
}
