/*
 * Typed navigation arguments for the message-thread screen. fromBundle reads a required, non-null
 * SecureMessage under the key "message", and equals, hashCode and toString all depend on that
 * single value.
 */
package messagethread;


import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvilia.core.model.SecureMessage;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MessageThreadFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(0);
    
    public final SecureMessage message;

    public MessageThreadFragmentArgs(SecureMessage message) {
        this.message = message;
    }

    public static final MessageThreadFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before reading, so a parceled or serialized SecureMessage in the
        // bundle can be rebuilt with this app's classes.
        bundle.setClassLoader(MessageThreadFragmentArgs.class.getClassLoader());
        SecureMessage securemessage;
        if (bundle.containsKey("message")) {
            // A runtime check that SecureMessage is Parcelable or Serializable; when it is
            // neither, the call throws UnsupportedOperationException even though the key is
            // present.
            if (Parcelable.class.isAssignableFrom(SecureMessage.class) || Serializable.class.isAssignableFrom(SecureMessage.class)) {
                securemessage = (SecureMessage) bundle.get("message");
            } else {
                throw new UnsupportedOperationException(SecureMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (securemessage != null) {
                return new MessageThreadFragmentArgs(securemessage);
            }
            // A key that is present but maps to null is rejected here, with a message different
            // from the missing-key case below.
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageThreadFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual handles null and otherwise delegates to SecureMessage.equals.
        return Intrinsics.areEqual(this.message, ((MessageThreadFragmentArgs) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MessageThreadFragmentArgs(message=").append(this.message).append(')').toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(int mask) {
            this();
        }
    }
}
