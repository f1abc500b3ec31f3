package app.draroza.di;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.draroza.DraroZaViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DraroZaBindingModule {
    private DraroZaBindingModule() {
    }

    /**
     * Dagger binding that exposes the view model under the ViewModel type.
     */
    @Binds
    public abstract ViewModel bindViewModel(DraroZaViewModel draroZaViewModel);
}
