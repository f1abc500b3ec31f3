/*
 * Builds the navigation action from the messaging screen to a message thread, carrying the chosen
 * SecureMessage as its one argument. ActionToMessageThread pairs a fixed action id with a Bundle
 * built on each call, and navigation reads both from the NavDirections methods. Companion only
 * gives a static holder with no members.
 */
package messaging;

import android.os.Bundle;
import android.os.Parcelable;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.SecureMessage;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MessagingFragmentDirections {
    public static final Companion Companion = new Companion(0);

    private MessagingFragmentDirections() {
    }

    public static final class ActionToMessageThread implements NavDirections {
        /**
         * equals compares this field with Intrinsics.areEqual, which accepts null on either side.
         */
        public final SecureMessage message;

        public ActionToMessageThread(SecureMessage message) {
            this.message = message;
        }

        @Override
        public final int getActionId() {
            return R.id.action_messagingFragment_to_messageThreadFragment;
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The type check runs on SecureMessage itself, so every call takes the same branch. If
            // SecureMessage is neither Parcelable nor Serializable, every call throws.
            if (Parcelable.class.isAssignableFrom(SecureMessage.class)) {
                // Both branches use the key "message", so readers find the argument under one name
                // whichever form is stored.
                __result.putParcelable("message", this.message);
            } else if (Serializable.class.isAssignableFrom(SecureMessage.class)) {
                __result.putSerializable("message", (Serializable) (Object) this.message);
            } else {
                throw new UnsupportedOperationException(SecureMessage.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return __result;
        }

        @Override
        public final boolean equals(Object object) {
            // Equality rests only on message, so two actions holding equal messages are equal.
            if (this == object) {
                return true;
            }
            if (!(object instanceof ActionToMessageThread)) {
                return false;
            }
            ActionToMessageThread that = (ActionToMessageThread) object;
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }

        @Override
        public final String toString() {
            return "ActionMessagingFragmentToMessageThreadFragment(message=" + message + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored. This constructor only delegates to the private one, and the
         * static field is built through it.
         */
        public Companion(int marker) {
            this();
        }
    }
}
