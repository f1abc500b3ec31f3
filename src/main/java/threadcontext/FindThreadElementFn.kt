/*
 * Folded over a context from a null start, returns the first thread context element it meets and
 * keeps it, ignoring every later one.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object FindThreadElementFn : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
  override fun invoke(result: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
    return result ?: if (element is ThreadContextElement<*>) element else null
  }
}
