/*
 * Wraps a QuariNoBodyViewModel as a no-argument function; invoking it launches a
 * SendMessageCoroutine in the view model's viewModelScope, so the send is cancelled if the view
 * model is cleared.
 */
package com.syvilia.athenapatient.features.quarino;

import app.recipient.model.ConfirmItem;

import quarino.SendMessageCoroutine;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SendMessageAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    public SendMessageAction(ConfirmItem.ConfirmCallbacks controller) {
        // The reference metadata records the bound receiver and a void, no-argument sendMessage
        // signature.
        super(0, controller, QuariNoBodyViewModel.class, "sendMessage", "sendMessage()V", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver is the controller passed in and must be a QuariNoBodyViewModel,
        // or this cast throws.
        QuariNoBodyViewModel vm = (QuariNoBodyViewModel) this.receiver;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendMessageCoroutine(vm));
        return kotlin.Unit.INSTANCE;
    }
}
