/*
 * Dagger provider that returns the application context from ApplicationContextModule on every get
 * call, through the static provideContext helper.
 */
package app.launchdarkly.di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final ApplicationContextModule module;

    public ContextProvider(ApplicationContextModule module) {
        this.module = module;
    }

    /**
     * Returns the context unchanged after checking it is not null.
     */
    public static Context provideContext(ApplicationContextModule b_2Var) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(b_2Var);
        // Throws instead of returning null if the module supplies no context.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
