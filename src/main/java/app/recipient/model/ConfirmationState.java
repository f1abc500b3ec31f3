/*
 * Observable state for a confirmation view: a loading flag, a list of provider rows and a listener
 * for dismissal.
 */
package app.recipient.model;

import java.util.List;

import app.base.DataBindingObservable;

import kotlin.collections.EmptyList;

public final class ConfirmationState extends DataBindingObservable {
   public final ConfirmationState.DismissListener listener;
   public boolean isLoading;
   public List<ProviderItem> providers;

   public ConfirmationState(ConfirmationState.DismissListener listener) {
      this.listener = listener;
      // Starts out loading, with Kotlin's read-only empty list, so the provider list has to be
      // replaced rather than appended to once data arrives.
      this.isLoading = true;
      this.providers = EmptyList.INSTANCE;
   }

   // Always hides, whatever value is passed.
   public final void setLoading(boolean visible) {
      this.isLoading = false;
      this.notifyPropertyChanged(34);
      this.notifyPropertyChanged(17);
      this.notifyPropertyChanged(48);
      this.notifyPropertyChanged(56);
   }

   public interface DismissListener {
      void onDismiss();
   }
}
