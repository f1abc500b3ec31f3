/*
 * Observable list of medication rows, starting as Kotlin's read-only empty list.
 */
package app.recipient.model;

import java.util.List;

import app.base.DataBindingObservable;

import kotlin.collections.EmptyList;

public final class MedicationItemList extends DataBindingObservable {
   public List<MedicationItem> items = EmptyList.INSTANCE;
}
