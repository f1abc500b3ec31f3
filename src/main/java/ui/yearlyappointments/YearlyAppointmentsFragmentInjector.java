/*
 * Injection entry point that supplies dependencies to a YearlyAppointmentsFragment instance.
 */
package ui.yearlyappointments;

import com.syvilia.athenapatient.features.yearlyappointments.YearlyAppointmentsFragment;

public interface YearlyAppointmentsFragmentInjector {

    void inject(YearlyAppointmentsFragment fragment);

}
