/*
 * Immutable value that pairs a year string with a result count. Equality, hashing and the text
 * form all use both fields.
 */
package appointments;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsDateGroup {

  public final String year;
  public final int resultCount;

  public AppointmentsDateGroup(String year, int resultCount) {
    this.year = year;
    this.resultCount = resultCount;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AppointmentsDateGroup)) {
      return false;
    }
    AppointmentsDateGroup appointmentsDateGroup = (AppointmentsDateGroup)other;
    if (!Intrinsics.areEqual(year, appointmentsDateGroup.year)) {
      return false;
    }
    return resultCount == appointmentsDateGroup.resultCount;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so a year whose string hash is h with a count of 3
    // hashes to h*31 + 3.
    return (year.hashCode() * 31) + Integer.hashCode(resultCount);
  }

  @Override
  public final String toString() {
    return "AppointmentsDateGroup(year=" + year + ", resultCount=" + resultCount + ')';
  }

}
