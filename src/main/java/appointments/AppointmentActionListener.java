package appointments;

import android.view.View;

/** A click on an appointment row: action 0 is its button, any other the row itself. */
public final class AppointmentActionListener implements View.OnClickListener {
    public final AppointmentModel model;
    public final int action;

    public AppointmentActionListener(AppointmentModel model, int action) {
        this.model = model;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            model.listener.onAppointmentClicked(model.appointment);
        } else {
            model.listener.onAppointmentTapped(model);
        }
    }
}
