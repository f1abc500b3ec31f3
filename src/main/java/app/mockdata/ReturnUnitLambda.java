package app.mockdata;

import ke.o_2;

import xd.t_2;

public final class ReturnUnitLambda extends o_2 implements je.a_2 {

    public static final ReturnUnitLambda INSTANCE = new ReturnUnitLambda();

    public ReturnUnitLambda() {
        // Arity 0 passed up matches the no-argument invoke below.
        super(0);
    }

    @Override
    public final Object invoke() {
        return t_2.a;
    }
}
