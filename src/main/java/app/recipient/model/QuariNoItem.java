/*
 * Observable compose state: a selection flow, a checked flag, the chosen option and patient, and
 * close and send actions that ComposeButtonClickListener calls according to its mode.
 */
package app.recipient.model;

import app.base.DataBindingObservable;

import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;

import app.selection.SelectionFlow;

public final class QuariNoItem extends DataBindingObservable {
   public final SelectionFlow model;
   public boolean checked;
   public final QuariNoItem.ComposeActions callbacks;
   /**
    * Both selections stay null until assigned, and setting them sends no change notification.
    */
   public Option selectedOption;
   public QuariNoPatient selectedPatient;

   static {
      new QuariNoItem.Companion(0);
   }

   public QuariNoItem(SelectionFlow model, QuariNoItem.ComposeActions callbacks) {
      this.model = model;
      this.callbacks = callbacks;
   }

   public interface ComposeActions {
      void onClose();

      void onSend();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
