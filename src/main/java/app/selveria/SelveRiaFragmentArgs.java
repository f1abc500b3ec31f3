/*
 * Reads the fragment's single required argument, a TestResult stored under "testResult", back out
 * of a navigation Bundle. fromBundle either returns complete args or throws. It throws when the
 * key is absent, when the stored value is null, or when the type can be neither parcelled nor
 * serialized. Equality, hash and string form all follow the wrapped result.
 */
package app.selveria;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvilia.core.model.TestResult;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SelveRiaFragmentArgs
  implements NavArgs
{
  public static final Companion Companion = new Companion(0);
  public final TestResult testResult;
  
  public static final SelveRiaFragmentArgs fromBundle(Bundle bundle)
  {
    Companion.getClass();
    // The class loader is set before reading so that a Parcelable TestResult can be unmarshalled
    // with this app's classes.
    bundle.setClassLoader(SelveRiaFragmentArgs.class.getClassLoader());
    // A missing key and a key whose value is null are separate failures: a missing key throws in
    // the else branch, and a null value throws inside this branch.
    if (bundle.containsKey("testResult"))
    {
      TestResult testResult;
      if ((Parcelable.class.isAssignableFrom(TestResult.class)) || (Serializable.class.isAssignableFrom(TestResult.class)))
      {
        testResult = (TestResult)bundle.get("testResult");
        if (testResult == null) {
          throw new IllegalArgumentException("Argument \"testResult\" is marked as non-null but was passed a null value.");
        }
      }
      else
      {
        throw new UnsupportedOperationException(TestResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      return new SelveRiaFragmentArgs(testResult);
    }
    else
    {
      throw new IllegalArgumentException("Required argument \"testResult\" is missing and does not have an android:defaultValue");
    }
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SelveRiaFragmentArgs)) {
      return false;
    }
    SelveRiaFragmentArgs args = (SelveRiaFragmentArgs)other;
    if (!Intrinsics.areEqual(testResult, args.testResult)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    return testResult.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("SelveRiaFragmentArgs(testResult=").append(testResult).append(')');return builder.toString();
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(int marker)
    {
      this();
    }
  }
  
  public SelveRiaFragmentArgs(TestResult testResult)
  {
    this.testResult = testResult;
  }
}
