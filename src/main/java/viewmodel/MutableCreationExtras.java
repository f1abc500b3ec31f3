package viewmodel;

/**
 * An implementation of {@link CreationExtras} that allows setting/getting values by key.
 */
public final class MutableCreationExtras extends CreationExtras {
    /**
     * The int argument is ignored. This always starts from the empty extras.
     */
    public MutableCreationExtras(int mask) {
        this(Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        // Entries are copied into this object's own map, so later set() calls leave initialExtras
        // unchanged.
        map.putAll(initialExtras.map);
    }

    public MutableCreationExtras() {
        this(0);
    }

    /**
     * Returns the value from the underlying map associated with the specified [key].
     *
     * @param key     the key whose associated value is to be returned.
     * @return the value to which the specified key is mapped, or `null` if this map contains no mapping for the key.
     */
    public final <T> T get(Key<T> key) {
        // Unchecked cast. A value stored with a mismatched type fails only where the caller uses
        // it.
        return (T) this.map.get(key);
    }

    /**
     * Sets the [value] in the underlying map for the specified [key].
     *
     * @param key     the key whose associated value is to be set.
     * @param value the value to be associated with the specified key.
     */
    public final <T> void set(Key<T> key, T value) {
        this.map.put(key, value);
    }
}
