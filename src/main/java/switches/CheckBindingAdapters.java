package switches;

import android.widget.CompoundButton;

import com.syvilia.athenapatient.R;

/** Binding adapter for a switch's checked state: showing the bound state is not the user's tap. */
public final class CheckBindingAdapters {
    private CheckBindingAdapters() {
    }

    /** Sets the shown state; the button's listeners see the change marked as the binding's own (see {@link #isSetByBinding}). */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() == checked) {
            return;
        }
        view.setTag(R.id.checked_by_binding, Boolean.TRUE);
        try {
            view.setChecked(checked);
        } finally {
            view.setTag(R.id.checked_by_binding, null);
        }
    }

    /** True while {@link #setChecked} shows the bound state, so a change listener can tell it from a tap. */
    public static boolean isSetByBinding(CompoundButton view) {
        return view.getTag(R.id.checked_by_binding) != null;
    }
}
