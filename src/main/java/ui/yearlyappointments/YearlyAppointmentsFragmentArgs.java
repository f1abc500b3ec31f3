/*
 * Reads the single required argument of the yearly appointments screen. fromBundle looks up
 * "yearlyAppointments" in a Bundle and wraps the value. It throws when the key is missing, when
 * the value is null, or when the type can't be stored in a Bundle. Equality, hashing and text all
 * come from that one value.
 */
package ui.yearlyappointments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syvilia.core.model.YearlyAppointments;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class YearlyAppointmentsFragmentArgs implements NavArgs {

    public static final ArgsDefaults Companion = new ArgsDefaults(0);

    public final YearlyAppointments yearlyAppointments;

    public YearlyAppointmentsFragmentArgs(YearlyAppointments yearlyAppointments) {
        this.yearlyAppointments = yearlyAppointments;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YearlyAppointmentsFragmentArgs)) return false;
        YearlyAppointmentsFragmentArgs that = (YearlyAppointmentsFragmentArgs) other;
        if (!Intrinsics.areEqual(this.yearlyAppointments, that.yearlyAppointments)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.yearlyAppointments.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YearlyAppointmentsFragmentArgs(yearlyAppointments=");
        sb.append(this.yearlyAppointments);
        sb.append(')');
        return sb.toString();
    }

    public static final YearlyAppointmentsFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so that a Parcelable value of an app class can be unmarshalled
        // when the Bundle is read.
        bundle.setClassLoader(YearlyAppointmentsFragmentArgs.class.getClassLoader());
        YearlyAppointmentsFragmentArgs args;
        if (bundle.containsKey("yearlyAppointments")) {
            Object arg;
            // This check is on the class, so it gives the same answer on every call; when it
            // fails, fromBundle always throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(YearlyAppointments.class) || Serializable.class.isAssignableFrom(YearlyAppointments.class)) {
                arg = bundle.get("yearlyAppointments");
                // A key that is present but mapped to null is rejected with
                // IllegalArgumentException, a separate case from the missing key below.
                if (arg == null) {
                    throw new IllegalArgumentException("Argument \"yearlyAppointments\" is marked as non-null but was passed a null value.");
                }

                // The cast throws ClassCastException if the key holds a value of another type.
                args = new YearlyAppointmentsFragmentArgs((YearlyAppointments) arg);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(YearlyAppointments.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        } else {
            // There is no default, so a Bundle without the key can't produce args.
            throw new IllegalArgumentException("Required argument \"yearlyAppointments\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    public static final class ArgsDefaults {
        private ArgsDefaults() {
        }

        public ArgsDefaults(int i) {
            this();
        }
    }
}
