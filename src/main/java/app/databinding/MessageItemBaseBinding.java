/*
 * Gives several message item layouts one abstract binding type with shared start, toggle and title
 * fields. Three constructors accept the different concrete widgets each layout uses, and a
 * DataBindingObservable view model slot is left for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.base.DataBindingObservable;

public abstract class MessageItemBaseBinding extends ViewDataBinding {

  /**
   * Typed as plain View because the constructors store an ImageView, a LinearLayout or a TextView
   * here.
   */
  public final View startView;

  /**
   * Holds an ImageView from the first constructor and a SwitchCompat from the other two.
   */
  public final View toggleView;

  public final TextView titleView;

  public DataBindingObservable viewModel;

  public MessageItemBaseBinding(Object obj, View root, ImageView startView, ImageView toggleView,
      TextView titleView) {
    // Each constructor reserves one observable local field slot, matching the single view model.
    super(obj, root, 1);
    this.startView = startView;
    this.toggleView = toggleView;
    this.titleView = titleView;
  }

  public MessageItemBaseBinding(Object obj, View root, LinearLayout startView, TextView titleView,
      SwitchCompat toggleView) {
    super(obj, root, 1);
    this.startView = startView;
    this.titleView = titleView;
    this.toggleView = toggleView;
  }

  public MessageItemBaseBinding(Object obj, View root, TextView titleView, TextView startView,
      SwitchCompat toggleView) {
    super(obj, root, 1);
    this.titleView = titleView;
    this.startView = startView;
    this.toggleView = toggleView;
  }
}
