package app.recipient.model;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.core.model.Option;

/**
 * Toggleable option. Any QuariNoBodyViewModel passed in serves as its callbacks.
 */
public final class OptionToggleItem extends DataBindingObservable {
   public final OptionToggleItem.OptionToggleCallbacks callbacks;
   public final Option option;
   public boolean checked;

   public OptionToggleItem(Option option, QuariNoBodyViewModel callbacks) {
      this.option = option;
      this.callbacks = callbacks;
   }

   // Always clears the flag, whatever value is passed.
   public final void clearChecked(boolean checked) {
      this.checked = false;
      // These are the same three ids every item here notifies for checked.
      this.notifyPropertyChanged(60);
      this.notifyPropertyChanged(15);
      this.notifyPropertyChanged(16);
   }

   public interface OptionToggleCallbacks {
      void onUncheck(Option option);

      void onCheck(Option option);
   }
}
