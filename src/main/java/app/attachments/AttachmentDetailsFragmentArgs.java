/*
 * Rebuilds the navigation arguments for the attachment details screen from a Bundle, holding one
 * required TestResult. fromBundle checks the bundle in a fixed order and throws on the first
 * failure. Equality, hashing and the string form all derive from that single field.
 */
package app.attachments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvilia.core.model.TestResult;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for {@link AttachmentDetailsFragment}.
 */
public final class AttachmentDetailsFragmentArgs implements NavArgs {

	public static final Companion companion = new Companion(0);
	
	/**
	 * Non-null when built through fromBundle; hashCode dereferences it directly.
	 */
	public final TestResult testResult;
	
	public AttachmentDetailsFragmentArgs(
			final TestResult testResult) {
		this.testResult = testResult;
	}

    /**
     * Equal for the same instance, or for another args object whose testResult matches by
     * Intrinsics.areEqual, which also treats two nulls as equal.
     */
    public final boolean equals(final Object o) {
        boolean areEqual = true;
        if (this != o) {
            if (!(o instanceof AttachmentDetailsFragmentArgs)) {
                areEqual = false;
            } else if (!Intrinsics.areEqual(this.testResult, ((AttachmentDetailsFragmentArgs)o).testResult)) {
                areEqual = false;
            }
        }
        return areEqual;
    }

    public final int hashCode() {
        return this.testResult.hashCode();
    }

    public final String toString() {
        final StringBuilder builder = new StringBuilder("AttachmentDetailsFragmentArgs(testResult=");
        builder.append(this.testResult);
        builder.append(')');
        return builder.toString();
    }

	public static final class Companion {
		private Companion() {
			
		}

		public Companion(int i) {
			this();
		}
    }
	
	public static final AttachmentDetailsFragmentArgs fromBundle(final Bundle bundle) {
		
		companion.getClass();
		// Set before reading so the bundle can unmarshal the TestResult class with the app's class
		// loader.
		bundle.setClassLoader(AttachmentDetailsFragmentArgs.class.getClassLoader());
		TestResult obj = null;
		// The order is: a missing key throws IllegalArgumentException, a type that is neither
		// Parcelable nor Serializable throws UnsupportedOperationException, and a stored null
		// throws IllegalArgumentException.
		if (!bundle.containsKey("testResult")) {
		    throw new IllegalArgumentException("Required argument \"testResult\" is missing and does not have an android:defaultValue");
		}
		else if (!Parcelable.class.isAssignableFrom(TestResult.class) && !Serializable.class.isAssignableFrom(TestResult.class)) {
		    throw new UnsupportedOperationException(TestResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
		else if ((obj = (TestResult)bundle.get("testResult")) == null) {
		    throw new IllegalArgumentException("Argument \"testResult\" is marked as non-null but was passed a null value.");
		}
		else {
		    return new AttachmentDetailsFragmentArgs(obj);
		}
	}
    
}
