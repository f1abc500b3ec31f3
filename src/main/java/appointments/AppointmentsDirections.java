/*
 * Builds the navigation actions that leave the appointments list. Each nested class pairs a fixed
 * action id with a Bundle holding its one Parcelable argument, and the navigation component reads
 * both when the direction is navigated. The outer class serves only as a namespace.
 */
package appointments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.YearlyAppointments;

import kotlin.jvm.internal.Intrinsics;

/** Navigation actions from the appointments list, each carrying its destination's argument. */
public final class AppointmentsDirections {
    /**
     * The constructor is private so the holder is never instantiated; only the nested classes are
     * constructed.
     */
    private AppointmentsDirections() {
    }

    /** To one year's past visits, under the key "yearlyAppointments". */
    public static final class ToAllAppointments implements NavDirections {
        public final YearlyAppointments yearlyAppointments;

        public ToAllAppointments(YearlyAppointments yearlyAppointments) {
            this.yearlyAppointments = yearlyAppointments;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_appointments_to_fragment_yearly_appointments;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // This key has to match the name the destination reads its argument by, or the value
            // will not be found there.
            bundle.putParcelable("yearlyAppointments", yearlyAppointments);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            // Equality rests on the argument alone, compared null-safely through
            // Intrinsics.areEqual, because every instance of this class has the same action id.
            return this == other || other instanceof ToAllAppointments && Intrinsics.areEqual(yearlyAppointments, ((ToAllAppointments) other).yearlyAppointments);
        }

        @Override
        public int hashCode() {
            // Matches equals: only the carried argument takes part.
            return yearlyAppointments.hashCode();
        }
    }

    /** To one appointment's details, under the key "appointment". */
    public static final class ToAppointmentDetails implements NavDirections {
        public final Appointment appointment;

        public ToAppointmentDetails(Appointment appointment) {
            this.appointment = appointment;
        }

        @Override
        public int getActionId() {
            return R.id.action_fragment_appointments_to_fragment_appointment_details;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A fresh Bundle is made on each call, so changing one returned Bundle does not affect
            // later calls.
            bundle.putParcelable("appointment", appointment);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            // Same rule as in ToAllAppointments: two directions to equal appointments are equal.
            return this == other || other instanceof ToAppointmentDetails && Intrinsics.areEqual(appointment, ((ToAppointmentDetails) other).appointment);
        }

        @Override
        public int hashCode() {
            return appointment.hashCode();
        }
    }
}
