/*
 * Neutral context with no elements. Lookups return null, removing a key returns the context
 * itself, folding returns the initial value unchanged, and adding another context returns that
 * context.
 */
package app.json.adapters;

public final class EmptyContext implements ContextElement {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public final <E extends ContextElement.Element> E get(ContextElement.Key<E> key) {
        return null;
    }

    @Override
    public final ContextElement minusKey(ContextElement.Key<?> key) {
        return this;
    }

    @Override
    public final Object fold(Object obj, CombineFold combineFold) {
        return obj;
    }

    @Override
    public final ContextElement plus(ContextElement contextElement) {
        return contextElement;
    }
}
