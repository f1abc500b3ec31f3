/*
 * Switches a coroutine context's thread context elements onto the current thread and back. The
 * value updateThreadContext returns must later be passed to restoreThreadContext with the same
 * context.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val noThreadElements = Symbol("NO_THREAD_ELEMENTS")
val countAll = CountThreadElementsFn
val findElementFn = FindThreadElementFn
val collectState = CollectThreadStateFn

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
  if (oldState === noThreadElements) return
  if (oldState !is ThreadState) {
    // a single element was updated, so look it up again in the context
    val threadContextElement = context.fold(null, findElementFn) as ThreadContextElement<Any?>
    threadContextElement.restoreThreadContext(context, oldState)
    return
  }
  // Restores in the reverse of the update order, so values set by later elements are undone first.
  for (i in (oldState.elements.size - 1) downTo 0)
  {
    val threadContextElement = oldState.elements[i]
    val value = oldState.values[i]
    threadContextElement.restoreThreadContext(context, value)
  }
}

@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  // A non-null oldState is taken as an already known count or single element, so the counting fold
  // is skipped.
  val countOrElement = oldState ?: context.fold(0, countAll)
  if (countOrElement === 0) return noThreadElements
  if (countOrElement is Int) return context.fold(ThreadState(context, countOrElement), collectState)
  return (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
}
