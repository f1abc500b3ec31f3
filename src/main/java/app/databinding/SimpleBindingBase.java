/*
 * Minimal binding base that forwards the root and component and declares one observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
   public SimpleBindingBase(View _root, Object _bindingComponent) {
      super(_bindingComponent, _root, 1);
   }
}
