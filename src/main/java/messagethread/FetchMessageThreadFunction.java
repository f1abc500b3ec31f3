/*
 * Wraps MessageThreadPresenter.fetchMessageThread as a bound, no-argument Kotlin function
 * reference that can be passed wherever a Function0 is expected.
 */
package messagethread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class FetchMessageThreadFunction extends FunctionReferenceImpl implements Function0 {
    public FetchMessageThreadFunction(MessageThreadPresenter presenter) {
        // Arity 0 with the presenter as bound receiver; the name and signature strings describe
        // the referenced member.
        super(0, presenter, MessageThreadPresenter.class, "fetchMessageThread", "fetchMessageThread()V", 0);
    }

    @Override
    public final Object invoke() {
        MessageThreadPresenter presenter = (MessageThreadPresenter) this.receiver;
        // Starts FetchMessageThreadBlock in the presenter's viewModelScope and returns at once, so
        // the fetch runs asynchronously and stops when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchMessageThreadBlock(presenter));
        return Unit.INSTANCE;
    }
}
