/*
 * Abstract binding base for a patient selection screen. It holds the ItemListHolder variable and
 * one observable slot for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.ItemListHolder;

public abstract class SelectPatientBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	public ItemListHolder patientSelection;

	static {
		DEFAULT_VALUE = 0;
	}

	public SelectPatientBinding(View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, 1);
	}
}
