package app.appointment.usecase;

import messagethread.SendMessageOnStart;

/**
 * Adapts a no-argument callback to a function that returns unit.
 */
public final class VoidCallbackAdapter extends ke.o_2 implements je.a_2 {
    public final je.a_2<xd.t_2> callback;

    public VoidCallbackAdapter(SendMessageOnStart sendMessageOnStart) {
        super(0);
        this.callback = sendMessageOnStart;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return xd.t_2.a;
    }
}
