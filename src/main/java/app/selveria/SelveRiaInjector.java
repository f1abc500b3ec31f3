package app.selveria;

import com.syvilia.athenapatient.features.selveria.SelveRiaFragment;

/**
 * Injection entry point for SelveRiaFragment dependencies.
 */
public abstract interface SelveRiaInjector
{
  public abstract void injectFragment(SelveRiaFragment fragment);
}
