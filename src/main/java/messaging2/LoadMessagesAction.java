/*
 * Deferred message load for one tab: invoking it launches LoadMessagesCoroutine in the view
 * model's scope with the default start mode and returns Unit. The view model hands it to
 * checkJwtToken, with refresh false for the first load and true for pull-to-refresh.
 */
package messaging2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import type.MessageTypeValue;

public final class LoadMessagesAction extends Lambda implements Function0 {
    public final boolean refresh;
    public final MessagingTabViewModel viewModel;
    public final MessageTypeValue tab;

    public LoadMessagesAction(MessagingTabViewModel viewModel, MessageTypeValue tab, boolean refresh) {
        super(0);
        this.viewModel = viewModel;
        this.tab = tab;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadMessagesCoroutine(this.viewModel, this.tab, this.refresh));
        return Unit.INSTANCE;
    }
}
