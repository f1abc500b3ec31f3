/*
 * Registers a YearlyAppointmentsFactory implementation with Dagger. The static create builds one
 * instance and wraps it in an InstanceFactory provider, which returns that same instance on each
 * get.
 */
package com.syvilia.athenapatient.dagger;

import com.syvilia.core.model.YearlyAppointments;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import ui.yearlyappointments.YearlyAppointmentsPresenter;
import yearlyappointments.YearlyAppointmentsPresenterFactory;

public final class YearlyAppointmentsFactory_Impl implements YearlyAppointmentsFactory {
  private YearlyAppointmentsPresenterFactory delegateFactory;

  public YearlyAppointmentsFactory_Impl(YearlyAppointmentsPresenterFactory delegateFactory) {}

  // Always throws a NullPointerException; no presenter is created here.
  @Override
  public YearlyAppointmentsPresenter create(YearlyAppointments input) {
    throw null;
  }

  /**
   * InstanceFactory holds the single instance built here, so every get() on the returned provider
   * yields the same object, never a new one.
   */
  public static Provider<YearlyAppointmentsFactory> create(
      YearlyAppointmentsPresenterFactory delegateFactory) {
    return InstanceFactory.create(new YearlyAppointmentsFactory_Impl(delegateFactory));
  }
}
