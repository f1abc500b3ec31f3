package quarino;

import androidx.lifecycle.ViewModel;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuariNoBodyModule
{
  private QuariNoBodyModule() {}
  
  /**
   * Supplies QuariNoBodyViewModel wherever this module's ViewModel is requested.
   */
  @Binds
  public abstract ViewModel bindViewModel(QuariNoBodyViewModel viewModel);
}
