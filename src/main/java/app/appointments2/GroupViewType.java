/*
 * One list item class for two kinds of payload, a view-all-appointments entry or a message date
 * group; the constructor chosen sets type, which then picks both the returned model and the
 * layout. With no equals override, items compare by identity.
 */
package app.appointments2;

import com.syvilia.athenapatient.R;

import app.base.DataBindingObservable;

import app.messages.MessageDateGroup;

import appointments.AppointmentsItem;

import adapter.PortalItem;

public final class GroupViewType implements PortalItem<DataBindingObservable> {
	public final DataBindingObservable payload;

	/** Kind of payload: 0 for the view-all-appointments item, 1 for a message date group. */
	public final int type;

	public GroupViewType(final MessageDateGroup messageDateGroup) {
		this.type = 1;
		this.payload = messageDateGroup;
	}

	public GroupViewType(final AppointmentsItem viewAllAppointments) {
		this.type = 0;
		this.payload = viewAllAppointments;
	}

	@Override
	public DataBindingObservable getBindingModel() {
		// Any type other than 0 is treated as a message date group.
		switch (this.type) {
		case 0:
			return (AppointmentsItem) this.payload;
		default:
			return (MessageDateGroup) this.payload;
		}
	}

	@Override
	public int getLayoutId() {
		switch (this.type) {
		case 0:
			return R.layout.list_item_view_all_appointments;
		default:
			return R.layout.list_item_message_date_group;
		}
	}
}
