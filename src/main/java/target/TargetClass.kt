package target

/** The class whose canonical name [classnames.ClassNames] hands out. */
class TargetClass
