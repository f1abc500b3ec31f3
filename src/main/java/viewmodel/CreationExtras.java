package viewmodel;

import java.util.LinkedHashMap;

/**
 * A map of the arguments passed to a {@link ViewModelProvider.Factory} when
 * creating a new {@link ViewModel}.
 */
public abstract class CreationExtras {

    /**
     * CreationExtras with no entries.
     */
    public static final class Empty extends CreationExtras {
        /**
         * Shared instance. The private constructor means every Empty extras is this one object.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    /**
     * Insertion-ordered, so copies keep the order in which entries were added.
     */
    public final LinkedHashMap<Key<?>, Object> map = new LinkedHashMap<Key<?>, Object>();
    public interface Key<T> {
    }
}
