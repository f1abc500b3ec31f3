/*
 * List item that binds an AppointmentModel to the appointment row layout; equals, hashCode and
 * toString all delegate to the wrapped model, so two items wrapping equal models compare equal.
 */
package app.appointments2;

import com.syvilia.athenapatient.R;

import kotlin.jvm.internal.Intrinsics;

import appointments.AppointmentModel;

import adapter.PortalItem;

public final class AppointmentViewType implements PortalItem<AppointmentModel> {
	public final AppointmentModel appointment;

	public AppointmentViewType(final AppointmentModel appointment) {
		this.appointment = appointment;
	}

	@Override
	public AppointmentModel getBindingModel() {
		return this.appointment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.list_item_appointment;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (!(o instanceof AppointmentViewType))
			return false;
		if (!Intrinsics.areEqual(this.appointment, ((AppointmentViewType)o).appointment))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// appointment must be non-null for hashing, while equals compares it null-safely.
		return this.appointment.hashCode();
	}

	@Override
	public String toString() {
		return "AppointmentViewType(bindingModel=" + this.appointment + ")";
	}
}
