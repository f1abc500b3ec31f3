/*
 * Fold step used by ContextOps.combine. It removes any element with the same key as the incoming
 * element from the accumulated context, then adds that element.
 */
package app.json.adapters;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CombineFold extends Lambda implements Function2 {
    public static final CombineFold INSTANCE = new CombineFold();

    public CombineFold() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextElement contextElement = (ContextElement) obj;
        ContextElement.Element element = (ContextElement.Element) obj2;
        ContextElement minusKey = contextElement.minusKey(element.getKey());
        // If nothing remains after the removal, the element stands alone instead of being wrapped
        // in a CombinedContext.
        return minusKey == EmptyContext.INSTANCE ? element : new CombinedContext(element, minusKey);
    }
}
