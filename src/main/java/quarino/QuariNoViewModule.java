package quarino;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.quarino.QuariNoViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuariNoViewModule
{
  private QuariNoViewModule() {}
  
  /**
   * Supplies QuariNoViewModel wherever this module's ViewModel is requested.
   */
  @Binds
  public abstract ViewModel bindViewModel(QuariNoViewModel viewModel);
}
