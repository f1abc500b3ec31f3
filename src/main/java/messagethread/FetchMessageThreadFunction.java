package messagethread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to fetchMessageThread(). Invoking it starts FetchMessageThreadBlock for the
 * held presenter and returns Unit.
 */
public final class FetchMessageThreadFunction extends FunctionReferenceImpl implements Function0<Object> {
    public FetchMessageThreadFunction(MessageThreadPresenter presenter) {
        super(0, presenter, MessageThreadPresenter.class, "fetchMessageThread", "fetchMessageThread()V", 0);
    }

    @Override
    public final Object invoke() {
        MessageThreadPresenter presenter = (MessageThreadPresenter) this.receiver;
        ya.a_2.f(androidx.activity.k_2.p(presenter), null, 0, new FetchMessageThreadBlock(presenter, null), 3);
        return Unit.INSTANCE;
    }
}
