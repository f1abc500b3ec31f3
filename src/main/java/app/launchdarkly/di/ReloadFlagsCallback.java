package app.launchdarkly.di;

import ke.o_2;

import xd.t_2;

/**
 * Success callback that does nothing. One shared instance is used because it holds no state.
 */
public final class ReloadFlagsCallback extends o_2 implements je.a_2 {
    public static final ReloadFlagsCallback INSTANCE = new ReloadFlagsCallback();

    public ReloadFlagsCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return t_2.a;
    }
}
