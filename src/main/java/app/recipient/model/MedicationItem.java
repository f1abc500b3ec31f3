/*
 * List row for one medication option. It binds to itself, inflates the medication layout, and
 * keeps a checked flag that setChecked updates and announces; the body view model is passed in as
 * its MedicationCallbacks.
 */
package app.recipient.model;

import adapter.PortalItem;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.core.model.Option;

public final class MedicationItem extends DataBindingObservable implements PortalItem {
   public final MedicationItem.MedicationCallbacks callbacks;
   public final Option option;
   public boolean checked;

   static {
      new MedicationItem.Companion(0);
   }

   /**
    * Assigning a QuariNoBodyViewModel to a MedicationCallbacks field compiles only because that
    * view model implements the interface.
    */
   public MedicationItem(Option option, QuariNoBodyViewModel callbacks) {
      this.option = option;
      this.callbacks = callbacks;
   }

   @Override
   public final Object getBindingModel() {
      return this;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.list_item_select_medication;
   }

   public final void setChecked(boolean checked) {
      // The field is set before notifying, so observers read the new value.
      this.checked = checked;
      this.notifyPropertyChanged(60);
      this.notifyPropertyChanged(15);
      this.notifyPropertyChanged(16);
   }

   public interface MedicationCallbacks {
      void onMedicationSelected(Option option);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
