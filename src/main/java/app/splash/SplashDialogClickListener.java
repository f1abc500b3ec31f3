/*
 * Handles clicks on splash dialogs by logging out through the fragment's feature manager. Both
 * switch branches do the same thing, so neither the type given at construction nor the clicked
 * button index changes the outcome.
 */
package app.splash;

import android.content.DialogInterface;

import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.features.splash.SplashFragment;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SplashFragment fragment;

    public SplashDialogClickListener(SplashFragment splashFragment, int i) {
        this.type = i;
        this.fragment = splashFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                BaseFragment firstFragment = this.fragment;
                firstFragment.getFeatureManager().logout();
                return;
            default:
                BaseFragment otherFragment = this.fragment;
                otherFragment.getFeatureManager().logout();
                return;
        }
    }
}
