/*
 * Defines a keyed context. Elements carry keys, and a context can be queried by key, reduced by
 * key, folded and combined. EmptyContext is the neutral value.
 */
package app.json.adapters;

public interface ContextElement {
    /**
     * Initializing EMPTY through initEmpty means this field always holds the EmptyContext
     * singleton.
     */
    public static final EmptyContext EMPTY = initEmpty();

    final class Constants {
        public static final int $stable;

        static {
            $stable = 0;
            new Constants();
        }

        private Constants() {
        }
    }

    final class ContextOps {
        // an empty right-hand side leaves the left one unchanged
        public static ContextElement combine(ContextElement contextElement, ContextElement contextElement2) {
            // Otherwise the right context is folded into the left one element by element, so an
            // element whose key is already present replaces the earlier one.
            return contextElement2 != EmptyContext.INSTANCE ? (ContextElement) contextElement2.fold(contextElement, CombineFold.INSTANCE) : contextElement;
        }
    }

    interface Element extends ContextElement {
        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }

    interface Key<E extends Element> {
    }

    static EmptyContext initEmpty() {
        // reading the constant initializes Constants first
        int stable = Constants.$stable;
        return EmptyContext.INSTANCE;
    }

    <E extends Element> E get(Key<E> key);

    ContextElement minusKey(Key<?> key);

    Object fold(Object obj, CombineFold combineFold);

    ContextElement plus(ContextElement contextElement);
}
