/*
 * Declares one callback that attaches an implementation to a given SplashFragment.
 */
package app.splash;

import com.syvilia.athenapatient.features.splash.SplashFragment;

public interface SplashFragmentBinder {
    void attachTo(SplashFragment fragment);
}
