package composition

/** The compose flow's App Center logger; QuariNoBodyFragment sends its events in place. */
object MessageCompositionTracker
