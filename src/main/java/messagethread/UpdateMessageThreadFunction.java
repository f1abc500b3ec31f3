/*
 * Wraps MessageThreadPresenter.updateMessageThread as a bound, no-argument Kotlin function
 * reference usable wherever a Function0 is expected.
 */
package messagethread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class UpdateMessageThreadFunction extends FunctionReferenceImpl implements Function0 {
    public UpdateMessageThreadFunction(MessageThreadPresenter presenter) {
        // Arity 0 with the presenter as bound receiver; the name and signature strings describe
        // the referenced member.
        super(0, presenter, MessageThreadPresenter.class, "updateMessageThread", "updateMessageThread()V", 0);
    }

    @Override
    public final Object invoke() {
        MessageThreadPresenter presenter = (MessageThreadPresenter) this.receiver;
        // Starts UpdateMessageThreadBlock in the presenter's viewModelScope and returns at once,
        // so the update runs asynchronously and stops when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMessageThreadBlock(presenter));
        return Unit.INSTANCE;
    }
}
