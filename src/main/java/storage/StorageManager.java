package storage;

/**
 * The activity's shared preferences, as fragments and the sign-in read and write them.
 */
public interface StorageManager {
    String fromSharedPrefs(String key, String empty);

    boolean fromSharedPrefs(String key, boolean empty);

    boolean addToSharedPrefs(String key, Object value);

    void removeFromSharedPrefs(String key);
}
