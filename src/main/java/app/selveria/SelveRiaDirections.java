/*
 * Navigation directions for the attachment-details action. ActionToAttachmentDetails carries one
 * TestResult and reports a fixed action id. It packs that result into a Bundle under the key
 * "testResult", which is the same key SelveRiaFragmentArgs.fromBundle reads back. Equality, hash
 * and string form all follow that single result, so two actions holding equal results are
 * interchangeable.
 */
package app.selveria;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.TestResult;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SelveRiaDirections
{
  public static final Companion Companion = new Companion(0);
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(int marker)
    {
      this();
    }
  }
  
  public static final class ActionToAttachmentDetails
  implements NavDirections
  {
	  public final TestResult testResult;
      
      public ActionToAttachmentDetails(TestResult testResult)
      {
        this.testResult = testResult;
      }
      
      @Override
      public final int getActionId()
      {
        return R.id.action_test_result_details_to_attachment_details;
      }
      
      @Override
      public final boolean equals(Object other)
      {
        if (this == other) {
          return true;
        }
        if (!(other instanceof ActionToAttachmentDetails)) {
          return false;
        }
        ActionToAttachmentDetails action = (ActionToAttachmentDetails)other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(testResult, action.testResult)) {
          return false;
        }
        return true;
      }
      
      @Override
      public final Bundle getArguments()
      {
        Bundle bundle = new Bundle();
        // The type check chooses how the result is stored: Parcelable first, Serializable as the
        // fallback. A type that is neither throws UnsupportedOperationException when the arguments
        // are built.
        if (Parcelable.class.isAssignableFrom(TestResult.class))
        {
          bundle.putParcelable("testResult", testResult);
        }
        else
        {
          if (!Serializable.class.isAssignableFrom(TestResult.class)) {
            throw new UnsupportedOperationException(TestResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
          bundle.putSerializable("testResult", (Serializable)(Object)testResult);
        }
        return bundle;
      }
      
      @Override
      public final int hashCode()
      {
        // Requires a non-null testResult; the hash is exactly the result's own hash.
        return testResult.hashCode();
      }
      
      @Override
      public final String toString()
      {
        StringBuilder builder = new StringBuilder("ActionSelveRiaToAttachmentDetails(testResult=").append(testResult).append(')');return builder.toString();
      }
  }
  private SelveRiaDirections() {}
}
