package quarino;

import com.syvilia.athenapatient.features.quarino.QuariNoFragment;

/**
 * Injection entry point for QuariNoFragment dependencies.
 */
public abstract interface QuariNoFragmentInjector
{
  public abstract void injectFragment(QuariNoFragment fragment);
}
