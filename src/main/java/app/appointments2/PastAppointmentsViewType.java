/*
 * List item that binds a BindingSource to the past-appointments divider layout, with equals,
 * hashCode and toString delegating to that source.
 */
package app.appointments2;

import com.syvilia.athenapatient.R;

import kotlin.jvm.internal.Intrinsics;

import adapter.BindingSource;
import adapter.PortalItem;

public final class PastAppointmentsViewType implements PortalItem<BindingSource> {
	public final BindingSource divider;

	public PastAppointmentsViewType(final BindingSource divider) {
		this.divider = divider;
	}

	@Override
	public BindingSource getBindingModel() {
		return this.divider;
	}

	@Override
	public int getLayoutId() {
		// Every instance uses this one layout regardless of the source bound.
		return R.layout.list_item_past_appointments_divider;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (!(o instanceof PastAppointmentsViewType))
			return false;
		if (!Intrinsics.areEqual(this.divider, ((PastAppointmentsViewType)o).divider))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// divider must be non-null for hashing, while equals compares it null-safely.
		return this.divider.hashCode();
	}

	@Override
	public String toString() {
		return "PastAppointmentsViewType(bindingModel=" + this.divider + ")";
	}
}
