/*
 * Folded over a context, switches each thread context element onto the current thread and stores
 * the element and its returned previous value at the same index of the ThreadState.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CollectThreadStateFn : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element !is ThreadContextElement<*>) return state
    val oldValue = element.updateThreadContext(state.context)
    val i = state.index
    state.values[i] = oldValue
    state.index = i + 1
    state.elements[i] = element as ThreadContextElement<Any?>
    return state
  }
}
