/*
 * Abstract base that holds the four views of a thread summary row and a loosely typed summary
 * variable. Subclasses cast the variable, as MessageItemBinding does to ThreadItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.DataBindingObservable;

public abstract class ThreadSummaryBinding extends ViewDataBinding {
  public DataBindingObservable mSummary;

  public final ImageView avatar;

  public final View indicator;

  public final TextView titleView;

  public final TextView dateView;

  /**
   * Takes the indicator as an ImageView. Java chooses between the two constructors by argument
   * types.
   */
  public ThreadSummaryBinding(Object bindingComponent, View root, ImageView avatar,
      ImageView indicator, TextView titleView, TextView dateView) {
    super(bindingComponent, root, 1);
    this.avatar = avatar;
    this.indicator = indicator;
    this.titleView = titleView;
    this.dateView = dateView;
  }

  /**
   * Sets the same fields but takes a TextView indicator in a different parameter order.
   * MessageItemBinding's arguments match this one.
   */
  public ThreadSummaryBinding(Object bindingComponent, View root, TextView titleView,
      TextView dateView, TextView indicator, ImageView avatar) {
    super(bindingComponent, root, 1);
    this.titleView = titleView;
    this.dateView = dateView;
    this.indicator = indicator;
    this.avatar = avatar;
  }
}
