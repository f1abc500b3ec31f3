/*
 * Handles a dialog button click for one of three fragment types, chosen by an action code fixed at
 * construction. Code 0 logs and tracks the dismissal of the check-in URL error on the appointment
 * details screen. Code 1 navigates a message thread back, and any other code tells a mock data
 * fragment its data is ready.
 */
package app.appointmentdetails;

import android.content.DialogInterface;

import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.features.appointmentdetails.AppointmentDetailsFragment;
import com.syvilia.athenapatient.features.messagethread.MessageThreadFragment;
import com.syvilia.athenapatient.features.mockdata.MockDataFragment;
import com.microsoft.appcenter.analytics.Analytics;

import app.core.AnalyticsContext;
import kotlin.Pair;
import logging.Logger;
import util.BindingAdapters;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseFragment owner;
    public final int action;

    public ErrorDialogClickListener(BaseFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The action code selects which fragment owns this dialog.
        switch(this.action) {
            case 0:
                // The cast assumes that owner matches the action code; a mismatched pair throws
                // ClassCastException when the button is clicked.
                AppointmentDetailsFragment fragment = (AppointmentDetailsFragment)owner;
                AppointmentDetailsAnalytics appointmentAnalytics = fragment.getAnalytics();
                String patientId = fragment.getArgs().appointment.getPatientId();
                // Dereferences the analytics object, so a null value fails here before any logging
                // happens.
                appointmentAnalytics.getClass();
                Logger.TreeBroadcaster logger = Logger.broadcaster;
                logger.setTag("AppointmentDetailsFragment");
                logger.debug("showFetchUrlErrorDialogNegativeAction");
                Analytics.trackEvent("AppointmentDetailsFragment: showFetchUrlErrorDialogNegativeAction");
                AnalyticsContext analytics = appointmentAnalytics.eventLogger;
                // Both event properties come from the appointment's patient id, each passed
                // through a different BindingAdapters conversion.
                Pair[] pairs = new Pair[]{new Pair<>("Context Id", BindingAdapters.toContextId(patientId)), new Pair<>("Patient Id", BindingAdapters.toPatientId(patientId))};
                BindingAdapters.trackEvent(analytics, "NativeMobile::CouldNotLoad_CheckInURL_Dismiss", pairs);
                return;
            case 1:
                MessageThreadFragment messageThreadFragment = (MessageThreadFragment)owner;
                messageThreadFragment.navigateBack();
                return;
            default:
                // Every code other than 0 or 1 ends up here, negative values included.
                MockDataFragment mockDataFragment = (MockDataFragment)owner;
                mockDataFragment.onDataReady();
        }
    }
}
