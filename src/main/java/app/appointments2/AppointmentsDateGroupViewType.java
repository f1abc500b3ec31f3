/*
 * List item that binds a DateGroupModel to the dated appointments layout; equals, hashCode and
 * toString delegate to the wrapped group, so items over equal groups are interchangeable.
 */
package app.appointments2;

import com.syvilia.athenapatient.R;

import kotlin.jvm.internal.Intrinsics;

import appointments.DateGroupModel;

import adapter.PortalItem;

public final class AppointmentsDateGroupViewType implements PortalItem<DateGroupModel> {
	public final DateGroupModel group;

	public AppointmentsDateGroupViewType(final DateGroupModel group) {
		this.group = group;
	}

	@Override
	public DateGroupModel getBindingModel() {
		return this.group;
	}

	@Override
	public int getLayoutId() {
		// Every instance uses this one layout; only the bound group varies.
		return R.layout.list_item_date_appointments;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (!(o instanceof AppointmentsDateGroupViewType))
			return false;
		final AppointmentsDateGroupViewType other = (AppointmentsDateGroupViewType) o;
		if (!Intrinsics.areEqual(this.group, other.group))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// group must be non-null here, while equals handles null through Intrinsics.areEqual.
		return this.group.hashCode();
	}

	@Override
	public String toString() {
		return "AppointmentsDateGroupViewType(bindingModel=" + this.group + ")";
	}
}
