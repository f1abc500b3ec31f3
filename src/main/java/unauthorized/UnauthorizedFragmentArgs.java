/*
 * Typed navigation arguments for the unauthorized screen. fromBundle reads a required, non-null
 * LoginErrorState under the key "loginErrorState", and equals, hashCode and toString all depend on
 * that single value.
 */
package unauthorized;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvilia.network.constant.LoginErrorState;

import java.io.Serializable;

public final class UnauthorizedFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(0);
    
    public final LoginErrorState loginErrorState;

    public UnauthorizedFragmentArgs(LoginErrorState loginErrorState) {
        this.loginErrorState = loginErrorState;
    }

    public static final UnauthorizedFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before reading, so a parceled or serialized LoginErrorState in the
        // bundle can be rebuilt with this app's classes.
        bundle.setClassLoader(UnauthorizedFragmentArgs.class.getClassLoader());
        LoginErrorState loginerrorstate;
        if (bundle.containsKey("loginErrorState")) {
            // A runtime check that LoginErrorState is Parcelable or Serializable; otherwise the
            // call throws UnsupportedOperationException even though the key is present.
            if (Parcelable.class.isAssignableFrom(LoginErrorState.class) || Serializable.class.isAssignableFrom(LoginErrorState.class)) {
                loginerrorstate = (LoginErrorState) bundle.get("loginErrorState");
            } else {
                throw new UnsupportedOperationException(LoginErrorState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (loginerrorstate != null) {
                return new UnauthorizedFragmentArgs(loginerrorstate);
            }
            // A key that is present but maps to null is rejected here, with a message different
            // from the missing-key case below.
            throw new IllegalArgumentException("Argument \"loginErrorState\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"loginErrorState\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnauthorizedFragmentArgs)) {
            return false;
        }
        // Compares by reference, so two instances are equal only when they hold the same
        // LoginErrorState object; for enum constants that is the same as value equality.
        return this.loginErrorState == ((UnauthorizedFragmentArgs) other).loginErrorState;
    }

    @Override
    public final int hashCode() {
        // Dereferences loginErrorState; fromBundle never builds an instance with a null value.
        return this.loginErrorState.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("UnauthorizedFragmentArgs(loginErrorState=").append(this.loginErrorState).append(')').toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(int mask) {
            this();
        }
    }
}
