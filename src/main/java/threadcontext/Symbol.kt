package threadcontext

/** A unique marker value, told apart by identity. */
class Symbol(@JvmField val symbol: String) {
  override fun toString(): String = "<$symbol>"
}
