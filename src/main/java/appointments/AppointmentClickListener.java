package appointments;

import android.view.View;

import app.appointment.usecase.AppointmentFormatter;

/** The details screen's buttons: 0 check in, 1 the map (directions), any other close. */
public final class AppointmentClickListener implements View.OnClickListener {
    public final AppointmentDetailsState state;
    public final int button;

    public AppointmentClickListener(AppointmentDetailsState state, int button) {
        this.state = state;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        switch (button) {
            case 0:
                // The button joins a telehealth visit, or opens the check-in page for the visit
                // (its id) and its patient.
                if (state.appointment.getDisplayCheckInStatus() == AppointmentFormatter.AppointmentStatus.TELEHEALTH) {
                    state.callback.onLoading();
                } else {
                    state.callback.loadCheckInUrl(state.appointment.getId(), state.appointment.getPatientId(), state.appointment.getDisplayCheckInStatus());
                }
                return;
            case 1:
                state.callback.onRetryNeeded();
                return;
            default:
                state.callback.onAppointmentLoaded();
        }
    }
}
