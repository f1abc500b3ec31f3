/*
 * Navigation directions out of the yearly appointments screen. ActionToAppointmentDetails carries
 * one Appointment and reports the details-screen action id. When arguments are requested, it packs
 * the appointment into a Bundle under "appointment". Companion is an empty DirectionsDefaults
 * instance.
 */
package ui.yearlyappointments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Appointment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class YearlyAppointmentsDirections {

    public static final DirectionsDefaults Companion = new DirectionsDefaults(0);

    private YearlyAppointmentsDirections() {}

    public static final class ActionToAppointmentDetails implements NavDirections {
        public final Appointment appointment;

        // Arguments passed with the navigation action.
        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The check is on the class, not the value, so the branch is the same on every call.
            // Parcelable is tried first, so a type that implements both is stored as Parcelable.
            if (Parcelable.class.isAssignableFrom(Appointment.class)) {
                bundle.putParcelable("appointment", this.appointment);
            } else if (Serializable.class.isAssignableFrom(Appointment.class)) {
                bundle.putSerializable("appointment", (Serializable) (Object) this.appointment);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(Appointment.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                // Reached only when Appointment implements neither interface; in that case every
                // getArguments call throws.
                throw new UnsupportedOperationException(sb.toString());
            }

            return bundle;
        }

        // Id of the navigation action.
        @Override
        public final int getActionId() {
            return R.id.action_fragment_yearly_appointments_to_fragment_appointment_details;
        }

        public ActionToAppointmentDetails(Appointment appointment) {
            this.appointment = appointment;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ActionToAppointmentDetails)) return false;
            ActionToAppointmentDetails that = (ActionToAppointmentDetails) other;
            // Equality depends only on the carried appointment, since the action id is fixed for
            // the class.
            if (!Intrinsics.areEqual(this.appointment, that.appointment)) return false;
            return true;

        }

        @Override
        public final int hashCode() {
            // appointment must be non-null for hashing; only equals tolerates null, through
            // areEqual.
            return this.appointment.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionFragmentYearlyAppointmentsToFragmentAppointmentDetails(appointment=");
            sb.append(this.appointment);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class DirectionsDefaults {
        private DirectionsDefaults() {
        }

        /**
         * The int argument is ignored; this constructor only delegates to the private no-argument
         * one, and Companion calls it with 0.
         */
        public DirectionsDefaults(int i) {
            this();
        }
    }
}
