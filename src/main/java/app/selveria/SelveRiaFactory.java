/*
 * Holds an injected AnalyticsContext; the constructor carries javax.inject's @Inject, so the
 * dependency graph builds this class and supplies the dependency.
 */
package app.selveria;

import app.core.AnalyticsContext;

import javax.inject.Inject;

public final class SelveRiaFactory
{
  public final AnalyticsContext repository;
  
  static
  {
    new Companion(0);
  }
  
  @Inject
  public SelveRiaFactory(AnalyticsContext repository)
  {
    this.repository = repository;
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(int marker)
    {
      this();
    }
  }
}
