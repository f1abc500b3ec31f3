/*
 * Handles a failed appointment load by clearing the view model's loading state and then reporting
 * the exception to the logger, to App Center Analytics as an event, and to App Center Crashes as a
 * handled error.
 */
package app.appointmentdetails

import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import logging.Logger
import java.util.Collections

class FetchAppointmentFailureHandler(private val viewModel: AppointmentDetailsViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        // Loading is cleared before any reporting, so the loading state ends even if a reporting
        // call throws.
        viewModel.setLoading(false)
        // Report the failure to the log, analytics and crash reporting
        Logger.broadcaster.setTag("AppointmentDetailsFragment")
        Logger.broadcaster.debug("onFetchAppointmentFailure")
        Analytics.trackEvent("AppointmentDetailsFragment: onFetchAppointmentFailure")
        Crashes.trackError(exception, Collections.singletonMap(
                "AppointmentDetailsFragment",
                "onFetchAppointmentFailure"
        ), null)
    }
}
