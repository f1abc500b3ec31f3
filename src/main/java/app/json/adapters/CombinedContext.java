package app.json.adapters;

/**
 * A context of two or more elements: the newest element in front of the rest (left). CombineFold
 * builds it when a context is combined with another.
 */
public final class CombinedContext implements ContextElement {
    public final ContextElement.Element element;
    public final ContextElement left;

    public CombinedContext(ContextElement.Element element, ContextElement left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public final <E extends ContextElement.Element> E get(ContextElement.Key<E> key) {
        // The front element wins over an element of the same key further left.
        E found = this.element.get(key);
        return found != null ? found : this.left.get(key);
    }

    @Override
    public final ContextElement minusKey(ContextElement.Key<?> key) {
        if (this.element.get(key) != null) {
            return this.left;
        }
        ContextElement newLeft = this.left.minusKey(key);
        if (newLeft == this.left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? this.element : new CombinedContext(this.element, newLeft);
    }

    @Override
    public final Object fold(Object obj, CombineFold combineFold) {
        return combineFold.invoke(this.left.fold(obj, combineFold), this.element);
    }

    @Override
    public final ContextElement plus(ContextElement contextElement) {
        return ContextElement.ContextOps.combine(this, contextElement);
    }
}
