/*
 * Holds the navigation direction from the splash fragment to the unauthorized fragment.
 * SplashToUnauthorizedAction carries a LoginErrorState alongside a fixed action id, and
 * getArguments builds a fresh Bundle holding it under the key loginErrorState on each call.
 * Equality, hashing and toString use only that state, so actions made with the same state are
 * interchangeable. The outer class has a private constructor, and its Companion is empty.
 */
package app.splash;

import android.os.Bundle;
import android.os.Parcelable;

import com.syvilia.athenapatient.R;
import com.syvilia.network.constant.LoginErrorState;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class SplashFragmentDirections {

    public static final Companion Companion = new Companion();

    private SplashFragmentDirections() {
    }

    public static final class SplashToUnauthorizedAction implements NavDirections {

        /**
         * Must be non-null for hashCode to work, since hashCode calls a method on it.
         */
        public final LoginErrorState loginErrorState;

        public SplashToUnauthorizedAction(LoginErrorState loginErrorState) {
            this.loginErrorState = loginErrorState;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_splash_to_unauthorized_fragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The test is on the class, not the value, so one branch is taken for every call. Java
            // enums are Serializable. A type that is neither makes getArguments() throw, not the constructor.
            if (Parcelable.class.isAssignableFrom(LoginErrorState.class)) {
                // The cast through Object is what lets this line compile when LoginErrorState is
                // not declared Parcelable.
                bundle.putParcelable("loginErrorState", (Parcelable) (Object) this.loginErrorState);
            } else if (Serializable.class.isAssignableFrom(LoginErrorState.class)) {
                bundle.putSerializable("loginErrorState", this.loginErrorState);
            } else {
                throw new UnsupportedOperationException(LoginErrorState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Reference comparison: actions are equal only when they share the identical state
            // object.
            return (obj instanceof SplashToUnauthorizedAction) && this.loginErrorState == ((SplashToUnauthorizedAction) obj).loginErrorState;
        }

        public int hashCode() {
            return this.loginErrorState.hashCode();
        }

        public String toString() {
            return "ActionFragmentSplashToUnauthorizedFragment(loginErrorState=" + this.loginErrorState + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
