/*
 * Handles a tap on a toggle item. Mode 0 reports a check and any other mode reports an uncheck;
 * both then invert the item's flag and notify its bound properties.
 */
package app.recipient.model;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
   public final int mode;
   public final OptionToggleItem item;

   public ItemClickListener(OptionToggleItem item, int mode) {
      this.mode = mode;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0: {
         OptionToggleItem toggled = this.item;
         // The callback runs before the flag flips, so it sees the previous checked state.
         toggled.callbacks.onCheck(toggled.option);
         toggled.checked ^= true;
         toggled.notifyPropertyChanged(60);
         toggled.notifyPropertyChanged(15);
         toggled.notifyPropertyChanged(16);
         return;
      }
      // Any mode other than 0 takes this branch; only the callback differs from the check branch.
      default: {
         OptionToggleItem toggled = this.item;
         toggled.callbacks.onUncheck(toggled.option);
         toggled.checked ^= true;
         toggled.notifyPropertyChanged(60);
         toggled.notifyPropertyChanged(15);
         toggled.notifyPropertyChanged(16);
         return;
      }
      }
   }
}
