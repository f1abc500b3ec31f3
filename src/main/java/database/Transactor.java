/*
 * Named unit of work that runs against a given SupportSQLiteDatabase.
 */
package database;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface Transactor {

  String getName();
  public void performTransaction(SupportSQLiteDatabase transaction);
}
