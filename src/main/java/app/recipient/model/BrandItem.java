/*
 * Wraps a brand and a selected flag as one list row; the row binds to the item itself and inflates
 * the brand layout.
 */
package app.recipient.model;

import adapter.PortalItem;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Brand;

public final class BrandItem extends DataBindingObservable implements PortalItem {
   public final Brand brand;
   /**
    * Final, so a change in selection means building a new item, and no change notification is ever
    * sent for it.
    */
   public final boolean selected;

   public BrandItem(Brand brand, boolean selected) {
      this.brand = brand;
      this.selected = selected;
   }

   @Override
   public final Object getBindingModel() {
      return this;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.list_item_select_brand_patient_brand;
   }
}
