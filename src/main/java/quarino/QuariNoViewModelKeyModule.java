/*
 * Dagger module that provides, as a plain String, the fully qualified class name of
 * QuariNoViewModel.
 */
package quarino;

import dagger.Module;
import dagger.Provides;

@Module
public final class QuariNoViewModelKeyModule
{
  private QuariNoViewModelKeyModule() {}
  
  @Provides
  public static String provideViewModelKey()
  {
    return "com.syvilia.athenapatient.features.quarino.QuariNoViewModel";
  }
}
