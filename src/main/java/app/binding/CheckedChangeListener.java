package app.binding;

/** Told a bound view's new on/off state (focus, checked). */
public interface CheckedChangeListener {
    void onCheckedChanged(boolean checked);
}
