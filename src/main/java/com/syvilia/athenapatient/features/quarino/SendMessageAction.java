package com.syvilia.athenapatient.features.quarino;

import app.recipient.model.ConfirmItem;

import quarino.SendMessageCoroutine;

/**
 * Exposes the view model's sendMessage as a no-argument callback for checkJwtToken.
 */
public final class SendMessageAction extends ke.l_2 implements je.a_2 {

    public SendMessageAction(ConfirmItem.ConfirmCallbacks controller) {
        super(0, controller, QuariNoBodyViewModel.class, "sendMessage", "sendMessage()V", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver is the controller passed in and must be a QuariNoBodyViewModel,
        // or this cast throws.
        QuariNoBodyViewModel vm = (QuariNoBodyViewModel) this.receiver;
        ya.a_2.f(
                androidx.activity.k_2.p(vm), null, 0,
                new SendMessageCoroutine(vm, null), 3);
        return xd.t_2.a;
    }
}
