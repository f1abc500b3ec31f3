/*
 * Counts thread context elements in a fold that starts from 0: no elements yield 0, exactly one
 * yields that element itself, and two or more yield their count.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountThreadElementsFn : Function2<Any?, CoroutineContext.Element, Any?> {
  override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element !is ThreadContextElement<*>) return countOrElement
    val count = countOrElement as? Int ?: 1
    return if (count == 0) element else count + 1
  }
}
