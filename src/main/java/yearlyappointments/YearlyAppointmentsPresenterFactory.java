package yearlyappointments;

/**
 * The delegate that YearlyAppointmentsFactory_Impl is built around. The app's graph (FragmentComponentImpl) builds
 * each YearlyAppointmentsPresenter in its own YearlyAppointmentsFactory, so nothing creates this one and it holds nothing.
 */
public final class YearlyAppointmentsPresenterFactory {
}
