/*
 * Declares the single operation that injects dependencies into a SelneVelFragment.
 */
package app.selnevel.fetch;

import com.syvilia.athenapatient.features.selnevel.SelneVelFragment;

public interface SelneVelFragmentInjector {

  void injectInto(SelneVelFragment fragment);
}
