/*
 * List row for one provider option with checked and enabled flags. It binds to itself and inflates
 * the provider layout; the body view model acts as its ProviderCallbacks.
 */
package app.recipient.model;

import adapter.PortalItem;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.core.model.Option;

public final class ProviderItem extends DataBindingObservable implements PortalItem {
   public final ProviderItem.ProviderCallbacks callbacks;
   public final Option option;
   public boolean checked;
   public boolean enabled;

   public ProviderItem(Option option, QuariNoBodyViewModel callbacks) {
      this.option = option;
      this.callbacks = callbacks;
      // Rows start enabled, while checked starts false by Java default.
      this.enabled = true;
   }

   @Override
   public final Object getBindingModel() {
      return this;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.list_item_select_provider;
   }

   public final void setChecked(boolean checked) {
      // Only the checked flag is announced here; a change to enabled sends no notification.
      this.checked = checked;
      this.notifyPropertyChanged(60);
      this.notifyPropertyChanged(15);
      this.notifyPropertyChanged(16);
   }

   public interface ProviderCallbacks {
      void onProviderSelected(Option option);
   }
}
