/*
 * Pairs a selection flow with a confirm callback, so a bound view can reach both through a single
 * observable object.
 */
package app.recipient.model;

import app.base.DataBindingObservable;

import app.selection.SelectionFlow;

public final class ConfirmItem extends DataBindingObservable {
   public final SelectionFlow model;
   public final ConfirmItem.ConfirmCallbacks callbacks;

   public ConfirmItem(SelectionFlow model, ConfirmItem.ConfirmCallbacks callbacks) {
      this.model = model;
      this.callbacks = callbacks;
   }

   public interface ConfirmCallbacks {
      void onConfirm();
   }
}
