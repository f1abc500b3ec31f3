package messagethread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to updateMessageThread(). Invoking it starts UpdateMessageThreadBlock for the
 * held presenter and returns Unit.
 */
public final class UpdateMessageThreadFunction extends FunctionReferenceImpl implements Function0<Object> {
    public UpdateMessageThreadFunction(MessageThreadPresenter presenter) {
        super(0, presenter, MessageThreadPresenter.class, "updateMessageThread", "updateMessageThread()V", 0);
    }

    @Override
    public final Object invoke() {
        MessageThreadPresenter presenter = (MessageThreadPresenter) this.receiver;
        ya.a_2.f(androidx.activity.k_2.p(presenter), null, 0, new UpdateMessageThreadBlock(presenter, null), 3);
        return Unit.INSTANCE;
    }
}
