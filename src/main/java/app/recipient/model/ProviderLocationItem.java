/*
 * List row for one provider location. It binds to itself, inflates the location layout and keeps a
 * checked flag announced by setChecked. Unlike the option rows it wraps a ProviderLocation, and
 * the body view model serves as its ProviderLocationCallbacks.
 */
package app.recipient.model;

import adapter.PortalItem;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.core.model.ProviderLocation;

public final class ProviderLocationItem extends DataBindingObservable implements PortalItem {
   public final ProviderLocation location;
   public final ProviderLocationItem.ProviderLocationCallbacks callbacks;
   public boolean checked;

   public ProviderLocationItem(ProviderLocation location, QuariNoBodyViewModel callbacks) {
      this.location = location;
      this.callbacks = callbacks;
   }

   @Override
   public final Object getBindingModel() {
      return this;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.list_item_select_provider_location;
   }

   public final void setChecked(boolean checked) {
      // The flag is assigned before notifying, so the three property ids are read with the new
      // value.
      this.checked = checked;
      this.notifyPropertyChanged(60);
      this.notifyPropertyChanged(15);
      this.notifyPropertyChanged(16);
   }

   public interface ProviderLocationCallbacks {
      void onLocationSelected(ProviderLocation location);
   }
}
