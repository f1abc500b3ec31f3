package weldevel;

import android.content.DialogInterface;

import com.syvilia.athenapatient.features.weldevel.WeldeVelFragment;

/**
 * The dismiss button of the self-scheduling dialogs (0 not available, 1 the scheduling page
 * failed, 2 the patients failed): each leaves the scheduling flow.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final WeldeVelFragment fragment;
    public final int dialog;

    public DialogClickListener(WeldeVelFragment fragment, int dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.closeSchedulingFlow();
    }
}
