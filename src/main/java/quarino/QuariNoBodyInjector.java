package quarino;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyFragment;

/**
 * Injection entry point for QuariNoBodyFragment dependencies.
 */
public abstract interface QuariNoBodyInjector
{
  public abstract void injectFragment(QuariNoBodyFragment fragment);
}
