/*
 * Observable section state that starts expanded with an empty item list; its click listener takes
 * no arguments, so it learns only that the section was clicked, not which one.
 */
package app.selnevel;

import java.util.List;

import app.base.DataBindingObservable;

import adapter.PortalItem;

import kotlin.collections.EmptyList;

public final class SelneVelSection extends DataBindingObservable {
	/** Whether this section is expanded. */
	public boolean expanded = true;

	/** Items in this section. */
	public List<? extends PortalItem<?>> items = EmptyList.INSTANCE;

	public final OnSectionClickListener listener;

	public interface OnSectionClickListener {
		void onClick();
	}

	public SelneVelSection(final OnSectionClickListener listener) {
		this.listener = listener;
	}
}
