package app.appointments;

import app.base.DataBindingObservable;

import java.util.Collections;
import java.util.List;

/** The appointments screen: its rows, the loading and refresh spinners and the scheduling button. */
public final class AppointmentListState extends DataBindingObservable {
    public interface Listener {
        void onScheduleClicked();

        void onRefresh();
    }

    public final Listener listener;
    public List<?> items = Collections.emptyList();
    public boolean loading;
    public boolean refreshing;
    public boolean messageVisible;
    public boolean hasUpcoming;

    public AppointmentListState(Listener listener) {
        this.listener = listener;
    }
}
