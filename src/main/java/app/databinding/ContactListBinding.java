/*
 * Abstract binding base for a layout showing a NamedTask. It holds the bound mContact value and
 * the title and list views that ContactListBindingImpl fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvilia.common.ui.GenericRecyclerView;

import tasks.NamedTask;

public abstract class ContactListBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	public NamedTask mContact;
	public final TextView titleView;
	public final GenericRecyclerView listView;

	static {
		DEFAULT_VALUE = 0;
	}

	public ContactListBinding(View _root, TextView titleView, GenericRecyclerView listView,
			Object _bindingComponent) {
		// Reserves one observable slot, which the subclass uses for mContact.
		super(_bindingComponent, _root, 1);
		this.titleView = titleView;
		this.listView = listView;
	}
}
