/*
 * Dagger module that binds the view model's fully qualified class name as a plain String.
 */
package app.draroza.di;

import dagger.Provides;

@dagger.Module
public final class DraroZaNameModule {
    private DraroZaNameModule() {
    }

    @Provides
    public static final String provideViewModelName() {
        return "com.syvilia.athenapatient.features.draroza.DraroZaViewModel";
    }
}
