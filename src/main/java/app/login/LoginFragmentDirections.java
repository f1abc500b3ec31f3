/*
 * Holds the navigation direction from the login fragment to the unauthorized fragment.
 * LoginToUnauthorizedAction pairs a fixed action id with a LoginErrorState, which getArguments
 * packs into a new Bundle under the key loginErrorState. Equality and hashing depend only on that
 * state, so two actions built with the same state compare equal. The outer class cannot be
 * instantiated, and its Companion has no members.
 */
package app.login;

import android.os.Bundle;
import android.os.Parcelable;

import com.syvilia.athenapatient.R;
import com.syvilia.network.constant.LoginErrorState;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class LoginFragmentDirections {

    public static final Companion Companion = new Companion();

    private LoginFragmentDirections() {
    }

    public static final class LoginToUnauthorizedAction implements NavDirections {

        /**
         * hashCode calls a method on this state, so it must be non-null for the action to be
         * hashed.
         */
        public final LoginErrorState loginErrorState;

        public LoginToUnauthorizedAction(LoginErrorState loginErrorState) {
            this.loginErrorState = loginErrorState;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_login_to_unauthorizedFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The test is on the class, not the value, so one branch is taken for every call. Java
            // enums are Serializable. A type that is neither makes getArguments() throw, not the constructor.
            if (Parcelable.class.isAssignableFrom(LoginErrorState.class)) {
                // Casting through Object lets this compile even when LoginErrorState does not
                // declare Parcelable.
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
            // Uses == on the state, so two actions match only when they hold the very same state
            // object.
            return (obj instanceof LoginToUnauthorizedAction) && this.loginErrorState == ((LoginToUnauthorizedAction) obj).loginErrorState;
        }

        public int hashCode() {
            return this.loginErrorState.hashCode();
        }

        public String toString() {
            return "ActionFragmentLoginToUnauthorizedFragment(loginErrorState=" + this.loginErrorState + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
