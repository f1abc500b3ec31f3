/*
 * Sends a click on the compose screen to the item's close or send action, with the choice fixed by
 * the mode given at construction.
 */
package app.recipient.model;

import android.view.View;

public final class ComposeButtonClickListener implements View.OnClickListener {
   public final int mode;
   public final QuariNoItem item;

   public ComposeButtonClickListener(QuariNoItem item, int mode) {
      this.mode = mode;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 closes, and any other value, such as 1, sends.
      switch(this.mode) {
      case 0:
         this.item.callbacks.onClose();
         return;
      default:
         this.item.callbacks.onSend();
         return;
      }
   }
}
