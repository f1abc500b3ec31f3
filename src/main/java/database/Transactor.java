package database;

import sqlite.Transaction;

/**
 * A named unit of work applied inside the given Transaction.
 */
public interface Transactor {

  String getName();
  public void performTransaction(Transaction transaction);
}
