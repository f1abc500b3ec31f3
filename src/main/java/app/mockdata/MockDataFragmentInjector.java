package app.mockdata;

import com.syvilia.athenapatient.features.mockdata.MockDataFragment;

// Injects dependencies into a MockDataFragment.
public interface MockDataFragmentInjector {
    /**
     * Receives the fragment whose dependencies are to be filled in.
     */
    public void injectInto(MockDataFragment fragment);
}
