/*
 * Built by injection with an AnalyticsContext, which it exposes as a public final field. The
 * static initializer creates a NoInstances object and keeps no reference to it.
 */
package app.selnevel.fetch;

import javax.inject.Inject;

import app.core.AnalyticsContext;

/**
 * Holds the injected AnalyticsContext the portal screen logs to.
 */
public final class SelneVelProvider {

  public final AnalyticsContext analytics;

  static {
    SelneVelProvider.NoInstances noInstances = new SelneVelProvider.NoInstances();
  }

  @Inject
  public SelneVelProvider(
    AnalyticsContext analytics) {
    this.analytics = analytics;
  }

  public static final class NoInstances {
    private NoInstances() { }
    public NoInstances(int i) { this(); }
  }
}
