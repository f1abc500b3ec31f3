package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.login.error.LoginErrorPresenter;

/**
 * The four view fields are fixed at construction. viewModel stays assignable and starts as null.
 */
public abstract class CheckInBaseBinding extends ViewDataBinding {

    final public TextView detailsView;
    public LoginErrorPresenter viewModel;
    final public AppCompatButton actionButton;
    final public TextView subtitleView;
    final public TextView titleView;
    public static final int NO_FLAGS = 0;

    public CheckInBaseBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, AppCompatButton actionButton, TextView detailsView) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.detailsView = detailsView;
    }
}
