/*
 * Abstract base for card bindings that keeps four shared views, the action button, content layout,
 * divider and status icon, plus the observable model a subclass binds. Each constructor passes 1
 * to ViewDataBinding, reserving one observer slot for that model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.base.DataBindingObservable;

public abstract class CardBindingBase extends ViewDataBinding {

	public DataBindingObservable model;

	public final View contentLayout;

	public final View actionButton;

	public final View divider;

	public final View statusIcon;

	/**
	 * The three constructors differ only in parameter order and view types; each assigns the same
	 * four fields, so a subclass picks the one that matches its layout's views.
	 */
	public CardBindingBase(Object bindingComponent, View root, AppCompatButton actionButton, LinearLayout contentLayout, View divider, ImageView statusIcon) {
		super(bindingComponent, root, 1);
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.divider = divider;
		this.statusIcon = statusIcon;
	}

	public CardBindingBase(Object bindingComponent, View root, TextView actionButton, View divider, TextView contentLayout, ImageView statusIcon) {
		super(bindingComponent, root, 1);
		this.actionButton = actionButton;
		this.divider = divider;
		this.contentLayout = contentLayout;
		this.statusIcon = statusIcon;
	}

	public CardBindingBase(Object bindingComponent, View root, View actionButton, View statusIcon, View contentLayout, View divider) {
		super(bindingComponent, root, 1);
		this.actionButton = actionButton;
		this.statusIcon = statusIcon;
		this.contentLayout = contentLayout;
		this.divider = divider;
	}
}
