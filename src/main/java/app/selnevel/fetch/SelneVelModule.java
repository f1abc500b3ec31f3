/*
 * Dagger module that supplies a String holding the fully qualified SelneVelViewModel class name.
 */
package app.selnevel.fetch;

import dagger.Module;
import dagger.Provides;

@Module
public final class SelneVelModule {

  private SelneVelModule() {}

  @Provides
  public static String provideViewModelName() {
    return "com.syvilia.athenapatient.features.selnevel.SelneVelViewModel";
  }
}
