/*
 * Holds the set of chosen options, the rows shown for them and a listener for the final choice.
 * clearAll empties the set and then calls notifyChanged, which sends four property ids so bindings
 * refresh.
 */
package app.recipient.model;

import java.util.HashSet;
import java.util.List;

import adapter.PortalItem;

import app.base.DataBindingObservable;

import com.syvilia.core.model.Option;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionSelectionState extends DataBindingObservable {
   public final OptionSelectionState.OptionSelectionListener listener;
   /**
    * A HashSet, so an option added twice is stored once, judged by Option's equals and hashCode.
    */
   public final HashSet<Option> selected;
   public List<? extends PortalItem<?>> items;

   public OptionSelectionState(OptionSelectionState.OptionSelectionListener listener) {
      this.listener = listener;
      this.selected = new HashSet<>();
      this.items = EmptyList.INSTANCE;
   }

   public final void clearAll() {
      // The predicate removes every option whose idor is not empty; the clear that follows leaves
      // the set empty in any case.
      CollectionsKt.removeAll(this.selected, OptionSelectionState.HasNonEmptyIdor.INSTANCE);
      this.selected.clear();
      this.notifyChanged();
   }

   public final void notifyChanged() {
      this.notifyPropertyChanged(12);
      this.notifyPropertyChanged(13);
      this.notifyPropertyChanged(14);
      this.notifyPropertyChanged(47);
   }

   public interface OptionSelectionListener {
      void onOptionsSelected(List<Option> options);
   }

   public static final class HasNonEmptyIdor extends Lambda implements Function1 {
      public static final OptionSelectionState.HasNonEmptyIdor INSTANCE = new OptionSelectionState.HasNonEmptyIdor();

      public HasNonEmptyIdor() {
         super(1);
      }

      @Override
      public final Object invoke(Object value) {
         // The comparison is null-safe, so a null idor counts as not empty and matches.
         return !Intrinsics.areEqual(((Option) value).getIdor(), "");
      }
   }
}
