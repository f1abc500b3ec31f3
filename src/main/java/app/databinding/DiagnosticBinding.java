/*
 * Abstract binding base for a DiagnosticItem row. It holds the bound item and the action button,
 * and reserves one observable slot in which DiagnosticBindingImpl registers the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import diagnostics.DiagnosticItem;

public abstract class DiagnosticBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	public DiagnosticItem item;
	public final ImageButton actionButton;

	static {
		DEFAULT_VALUE = 0;
	}

	public DiagnosticBinding(Object _bindingComponent, View _root, ImageButton actionButton) {
		super(_bindingComponent, _root, 1);
		this.actionButton = actionButton;
	}
}
