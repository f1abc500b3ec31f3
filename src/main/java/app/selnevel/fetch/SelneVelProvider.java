package app.selnevel.fetch;

import javax.inject.Inject;

import app.core.AnalyticsContext;

/**
 * Holds the injected AnalyticsContext in the field named patientRepository.
 */
public final class SelneVelProvider {

  public final AnalyticsContext patientRepository;

  static {
    SelneVelProvider.NoInstances noInstances = new SelneVelProvider.NoInstances();
  }

  @Inject
  public SelneVelProvider(
    AnalyticsContext patientRepository) {
    this.patientRepository = patientRepository;
  }

  /**
   * Its private constructor blocks direct creation except through the int overload.
   */
  public static final class NoInstances {
    private NoInstances() { }
    public NoInstances(int i) { this(); }
  }
}
