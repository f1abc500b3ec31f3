package appointments;

import android.content.DialogInterface;

import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;

import kotlin.Pair;

import util.BindingAdapters;

/**
 * The dismiss button of the list's "cannot load check-in" dialog: tracks the dismissal for the
 * patient whose check-in failed, as the details screen does for its own dialog.
 */
public final class CheckInRetryListener implements DialogInterface.OnClickListener {
    public final AppointmentsFragment fragment;
    public final String patientId;

    public CheckInRetryListener(AppointmentsFragment fragment, String patientId) {
        this.fragment = fragment;
        this.patientId = patientId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BindingAdapters.trackEvent(fragment.getTracker().client, "NativeMobile::CouldNotLoad_CheckInURL_Dismiss",
                new Pair<>("Context Id", BindingAdapters.toContextId(patientId)),
                new Pair<>("Patient Id", BindingAdapters.toPatientId(patientId)));
    }
}
