/*
 * Base binding that holds a GenericRecyclerView and a mutable MedicationItemList slot, which a
 * subclass fills in setVariable and reads when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.MedicationItemList;
import com.syvilia.common.ui.GenericRecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
   public static final int layoutId = 0;
   public MedicationItemList model;
   public final GenericRecyclerView recyclerView;

   public RecyclerBindingBase(Object _bindingComponent, View _root, GenericRecyclerView recyclerView) {
      // Leaves room for one observable registration, the slot 0 that the subclass uses for its
      // list.
      super(_bindingComponent, _root, 1);
      this.recyclerView = recyclerView;
   }
}
