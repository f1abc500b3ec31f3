/*
 * Exposes TargetClass's canonical name under two fields with identical values.
 */
package classnames

import target.TargetClass

internal object ClassNames {
    val primaryName = TargetClass::class.java.canonicalName as String
    val secondaryName = TargetClass::class.java.canonicalName as String
}
