/*
 * Observable state holding a text, a loading flag that starts true, and location rows that start
 * as Kotlin's read-only empty list.
 */
package app.recipient.model;

import java.util.List;

import app.base.DataBindingObservable;

import kotlin.collections.EmptyList;

public final class TextItemState extends DataBindingObservable {
   public String text;
   public boolean loading;
   public List<ProviderLocationItem> items;

   public TextItemState() {
      this.loading = true;
      this.items = EmptyList.INSTANCE;
   }
}
