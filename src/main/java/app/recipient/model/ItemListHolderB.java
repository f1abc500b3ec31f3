/*
 * Observable holder of row items that starts as Kotlin's read-only empty list and must be
 * replaced, not appended to.
 */
package app.recipient.model;

import java.util.List;

import adapter.PortalItem;

import app.base.DataBindingObservable;

import kotlin.collections.EmptyList;

public final class ItemListHolderB extends DataBindingObservable {
  public List<? extends PortalItem<?>> items = EmptyList.INSTANCE;
}
