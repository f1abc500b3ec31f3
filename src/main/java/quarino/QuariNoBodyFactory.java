/*
 * Holds the injected AnalyticsContext and SelectionFlow; the constructor's parameters, named
 * repository and session, are stored as analytics and selectionFlow.
 */
package quarino;

import app.core.AnalyticsContext;

import app.selection.SelectionFlow;

import javax.inject.Inject;

public final class QuariNoBodyFactory
{
  public final AnalyticsContext analytics;
  public final SelectionFlow selectionFlow;
  
  static
  {
    new Companion(0);
  }
  
  @Inject
  public QuariNoBodyFactory(AnalyticsContext repository, SelectionFlow session)
  {
    this.analytics = repository;
    this.selectionFlow = session;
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
