/*
 * Single-method contract for hooking an implementation into a TestResultsFragment.
 */
package app.testresults;

import com.syvilia.athenapatient.features.testresults.TestResultsFragment;

public interface TestResultsFragmentCallback {
    void attachTo(TestResultsFragment testResultsFragment);
}
