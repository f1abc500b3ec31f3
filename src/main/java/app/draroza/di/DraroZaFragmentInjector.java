/*
 * Declares the member-injection entry point for a DraroZaFragment instance.
 */
package app.draroza.di;

import com.syvilia.athenapatient.features.draroza.DraroZaFragment;

public interface DraroZaFragmentInjector {
    void injectFragment(DraroZaFragment draroZaFragment);
}
