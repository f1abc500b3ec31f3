package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The old values of a context's thread elements, paired by index with the elements that gave them. */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
  @JvmField val values = arrayOfNulls<Any>(n)
  @Suppress("UNCHECKED_CAST")
  @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n) as Array<ThreadContextElement<Any?>>
  @JvmField var index = 0
}
