package messaging2;

import androidx.activity.k_2;

import coroutines.JsonValues;

import functions.Function0;

import jvm.Lambda;

import lang.Unit;

import mailbox.MessageTypeValue;

/**
 * Deferred load handed to checkJwtToken. The first load in onCreateView passes refresh false, and
 * onRefresh passes true.
 */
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
        // Each invoke launches a new LoadMessagesCoroutine for the given tab and refresh flag.
        JsonValues.launch(k_2.p(this.viewModel), null, 0,
                new LoadMessagesCoroutine(this.viewModel, this.tab, this.refresh, null), 3);
        return Unit.INSTANCE;
    }
}
