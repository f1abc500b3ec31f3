/*
 * Observable wrapper for one option with a checked flag. Unlike the list rows it names no layout,
 * and the body view model acts as its callbacks.
 */
package app.recipient.model;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.core.model.Option;

public final class OptionItem extends DataBindingObservable {
   public final OptionItem.OptionCallbacks callbacks;
   public final Option option;
   public boolean checked;

   public OptionItem(Option option, QuariNoBodyViewModel callbacks) {
      this.option = option;
      this.callbacks = callbacks;
   }

   public final void setChecked(boolean checked) {
      // The flag is set first, so observers notified below read it.
      this.checked = checked;
      this.notifyPropertyChanged(60);
      this.notifyPropertyChanged(15);
      this.notifyPropertyChanged(16);
   }

   public interface OptionCallbacks {
      void onOptionSelected(Option option);
   }
}
