package app.testresults2;

import java.util.List;

import app.base.DataBindingObservable;

import adapter.PortalItem;

import kotlin.collections.CollectionsKt;

public final class CallbackItem extends DataBindingObservable {

  public interface ActionListener {

    void onAction();
  }

  public final ActionListener action;
  public boolean loading;
  public boolean refreshing;
  public List<? extends PortalItem<?>> items;

  /**
   * Starts loading and not refreshing, with items set to the empty list rather than null.
   */
  public CallbackItem(ActionListener action) {
    this.action = action;

    this.loading = true;
    this.items = CollectionsKt.emptyList();
  }

}
