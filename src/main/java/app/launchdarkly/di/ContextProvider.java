package app.launchdarkly.di;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements Provider {

    /**
     * Returns the context unchanged after passing it to wd.c_2.b.
     */
    public static Context provideContext(td.b_2 b_2Var) {
        Context context = b_2Var.b();
        wd.c_2.b(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext((td.b_2) null);
    }
}
