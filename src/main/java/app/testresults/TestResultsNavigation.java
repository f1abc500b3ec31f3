/*
 * Navigation directions from the test-results screen to the result-details destination. The one
 * action carries a single TestResult in its argument Bundle under the key testResult.
 */
package app.testresults;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.TestResult;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TestResultsNavigation {
    private TestResultsNavigation() {
    }

    /**
     * Immutable NavDirections value: the action id is fixed, and the only data is the TestResult
     * passed in.
     */
    public static final class ActionFragmentTestResultsToFragmentSelveRia implements NavDirections {
        public final TestResult testResult;

        public ActionFragmentTestResultsToFragmentSelveRia(TestResult testResult) {
            this.testResult = testResult;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The check is made on the class, not the instance, so every call takes the same
            // branch. Parcelable wins if TestResult implements both interfaces.
            if (Parcelable.class.isAssignableFrom(TestResult.class)) {
                bundle.putParcelable("testResult", this.testResult);
            } else if (Serializable.class.isAssignableFrom(TestResult.class)) {
                // The cast goes through Object so it type-checks, and it runs only after the class
                // check above succeeded.
                bundle.putSerializable("testResult", (Serializable) (Object) this.testResult);
            } else {
                // Reached only if TestResult is neither Parcelable nor Serializable. The failure
                // then appears at the first getArguments call, not when the action is built.
                throw new UnsupportedOperationException(TestResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The id of the navigation action that the Bundle from getArguments travels with.
            return R.id.action_fragment_test_results_to_fragment_test_result_details;
        }

        /**
         * Equality depends only on testResult, compared with Intrinsics.areEqual.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionFragmentTestResultsToFragmentSelveRia)) {
                return false;
            }
            ActionFragmentTestResultsToFragmentSelveRia actionFragmentTestResultsToFragmentSelveRia = (ActionFragmentTestResultsToFragmentSelveRia) other;
            if (!Intrinsics.areEqual(this.testResult, actionFragmentTestResultsToFragmentSelveRia.testResult)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null testResult makes hashCode throw NullPointerException.
            return this.testResult.hashCode();
        }

        public String toString() {
            // For example, a result whose toString is R gives
            // ActionFragmentTestResultsToFragmentSelveRia(testResult=R).
            return new StringBuilder("ActionFragmentTestResultsToFragmentSelveRia(testResult=").append(this.testResult).append(')').toString();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored; this constructor only delegates to the private one so
         * INSTANCE can be created below.
         */
        public Companion(int i) {
            this();
        }
    }

    public static final TestResultsNavigation.Companion INSTANCE = new TestResultsNavigation.Companion(0);
}
