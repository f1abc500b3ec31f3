/*
 * Carries the one required Appointment navigation argument for the appointment details screen and
 * rebuilds it from a Bundle. fromBundle checks the key, the type and a non-null value before
 * constructing, so an instance built that way always holds an appointment. Equality, hashing and
 * toString all derive from that single field.
 */
package app.appointmentdetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.syvilia.core.model.Appointment;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentDetailsFragmentArgs implements NavArgs {
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    public static final Companion Companion = new Companion(0);
    public final Appointment appointment;

    public AppointmentDetailsFragmentArgs(Appointment appointment) {
        this.appointment = appointment;
    }

    public static final AppointmentDetailsFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        // The class loader is set before reading so that a parcelled Appointment can be rebuilt
        // with the app's classes.
        bundle.setClassLoader(AppointmentDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("appointment")) {
            throw new IllegalArgumentException("Required argument \"appointment\" is missing and does not have an android:defaultValue");
        }
        // A Bundle can only carry the appointment if its class is Parcelable or Serializable;
        // otherwise reading fails here with this exception.
        if (!Parcelable.class.isAssignableFrom(Appointment.class) && !Serializable.class.isAssignableFrom(Appointment.class)) {
            throw new UnsupportedOperationException(Appointment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Appointment appointment = (Appointment)bundle.get("appointment");
        if (appointment != null) {
            return new AppointmentDetailsFragmentArgs(appointment);
        }
        throw new IllegalArgumentException("Argument \"appointment\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AppointmentDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.appointment, ((AppointmentDetailsFragmentArgs)other).appointment);
    }

    @Override
    public final int hashCode() {
        // Dereferences appointment directly, so it relies on the non-null value that fromBundle
        // enforces.
        return this.appointment.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppointmentDetailsFragmentArgs(appointment=").append(this.appointment).append(')').toString();
    }
}
