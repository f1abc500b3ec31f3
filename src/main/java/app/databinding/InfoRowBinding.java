/*
 * Abstract binding base shared by the full and compact info rows. It holds the bound
 * ThreadItemFormatter and the container layout, with one observable slot for that formatter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.securemessage.ThreadItemFormatter;

public abstract class InfoRowBinding extends ViewDataBinding {
	public ThreadItemFormatter info;
	public final LinearLayout container;

	public InfoRowBinding(Object _bindingComponent, View _root, LinearLayout container) {
		super(_bindingComponent, _root, 1);
		this.container = container;
	}
}
