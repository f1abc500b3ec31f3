package app.selnevel.fetch;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds SelneVelViewModel wherever the graph asks for a ViewModel, without creating an
 * instance itself.
 */
@Module
public abstract class SelneVelBindingModule {

  private SelneVelBindingModule() {}

  @Binds
  public abstract ViewModel bindViewModel(SelneVelViewModel viewModel);
}
