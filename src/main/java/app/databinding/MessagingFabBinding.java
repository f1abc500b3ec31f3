/*
 * Abstract base binding holding the floating action button and the MessagingPresenter variable,
 * which MessagingTabsBinding sets and observes through the one local field slot reserved here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.messaging.MessagingPresenter;

public abstract class MessagingFabBinding extends ViewDataBinding {
    public static final int $stable = 0;

	public static final int defaultVisibility = 0;
	public final FloatingActionButton fab;

	public MessagingPresenter presenter;

	public MessagingFabBinding(Object bindingComponent, View root, FloatingActionButton fab) {
		super(bindingComponent, root, 1);
		this.fab = fab;
	}
}
