package app.draroza.di;

import androidx.lifecycle.p0_2;

import com.syvilia.athenapatient.features.draroza.DraroZaViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DraroZaBindingModule {
    private DraroZaBindingModule() {
    }

    /**
     * Dagger binding that exposes the view model under the p0_2 type.
     */
    @Binds
    public abstract p0_2 bindViewModel(DraroZaViewModel draroZaViewModel);
}
