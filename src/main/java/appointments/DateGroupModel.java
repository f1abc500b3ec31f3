package appointments;

import app.base.DataBindingObservable;

/** A year's header in the past appointments: the year and how many visits it had. */
public final class DateGroupModel extends DataBindingObservable {
    public final AppointmentsDateGroup group;

    public DateGroupModel(AppointmentsDateGroup group) {
        this.group = group;
    }
}
