/*
 * Contract for a SQLite open helper that exposes its name, a write-ahead logging switch and a
 * writable SupportSQLiteDatabase, and is closed through Closeable. A Factory builds a helper from
 * a Configuration, which bundles the context, database name, callback and logging flag. The
 * Callback carries the schema version and an onUpgrade hook, and has a static helper that deletes
 * a database file.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface DatabaseHelper extends Closeable {

  String getDatabaseName();

  void setWriteAheadLoggingEnabled(boolean z);

  SupportSQLiteDatabase getWritableDatabase();

  @Override
  void close(); // Closeable

  interface Factory {

    DatabaseHelper create(DatabaseHelper.Configuration configuration);
  }

  public static final class Configuration {
    public final DatabaseHelper.Callback callback;
    public final Context context;
    public final String databaseName;
    public final boolean useWriteAheadLogging;

    public Configuration(Context context,
                  String databaseName,
                  DatabaseHelper.Callback callback,
                  boolean useWriteAheadLogging) {
      this.context = context;
      this.databaseName = databaseName;
      this.callback = callback;
      this.useWriteAheadLogging = useWriteAheadLogging;
    }
  }

  public abstract static class Callback {

    public final int version;

    public Callback(int version) {
      this.version = version;
    }

    public abstract void onUpgrade(SupportSQLiteDatabase db, int i, int newVersion);

    // Deletes the database file unless the name is in-memory or blank; failures are ignored.
    public static void deleteDatabaseFile(String filename) {
      // The in-memory check ignores case, so ":MEMORY:" is skipped as well. A name made only of
      // spaces trims to length 0 and is also skipped.
      if (!filename.equalsIgnoreCase(":memory:") && filename.trim().length() != 0) {
        try {
          File file = new File(filename);
          SQLiteDatabase.deleteDatabase(file);
        } catch (Exception e) { }
      }
    }
  }
}
