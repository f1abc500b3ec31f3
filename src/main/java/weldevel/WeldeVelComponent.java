/*
 * Injection entry point that fills the injected members of a WeldeVelFragment.
 */
package weldevel;

import com.syvilia.athenapatient.features.weldevel.WeldeVelFragment;

/** Injects the self-scheduling fragment. */
public interface WeldeVelComponent {
    void injectWeldeVelFragment(WeldeVelFragment fragment);
}
