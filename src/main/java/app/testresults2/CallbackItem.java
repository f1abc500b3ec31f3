package app.testresults2;

import java.util.List;

import app.base.DataBindingObservable;

import app.items.PortalItem;

import yd.a0_2;

public final class CallbackItem extends DataBindingObservable {

  public interface ActionListener {

    void onAction();
  }

  public final ActionListener action;
  public boolean enabled;
  public boolean expanded;
  public List<? extends PortalItem<?>> items;

  /**
   * Starts enabled and collapsed, with items set to a0_2.e rather than null.
   */
  public CallbackItem(ActionListener action) {
    this.action = action;

    this.enabled = true;
    this.items = a0_2.e;
  }

}
