/*
 * List row for one message-type option. It binds to itself, inflates the message-type layout and
 * keeps a checked flag; the body view model is passed in as its MessageTypeCallbacks.
 */
package app.recipient.model;

import adapter.PortalItem;

import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.core.model.Option;

public final class MessageTypeItem extends DataBindingObservable implements PortalItem {
   public final Option option;
   public final MessageTypeItem.MessageTypeCallbacks callbacks;
   public boolean checked;

   public MessageTypeItem(Option option, QuariNoBodyViewModel callbacks) {
      this.option = option;
      this.callbacks = callbacks;
   }

   @Override
   public final Object getBindingModel() {
      return this;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.list_item_select_message_type;
   }

   public final void setChecked(boolean checked) {
      // The flag is stored before the three notifications, the same property ids the other
      // selectable rows send, so bound views read the new value.
      this.checked = checked;
      this.notifyPropertyChanged(60);
      this.notifyPropertyChanged(15);
      this.notifyPropertyChanged(16);
   }

   public interface MessageTypeCallbacks {
      void onMessageTypeSelected(Option option);
   }
}
