package type;

/**
 * The schema's relationship of a patient to the signed-in user.
 */
public enum PatientRelationship {
    SELF("SELF"),
    DEPENDENT("DEPENDENT"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    PatientRelationship(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The constant whose rawValue is the given one, or UNKNOWN__ for a value this build does not
     * know.
     */
    public static PatientRelationship safeValueOf(String rawValue) {
        for (PatientRelationship value : values()) {
            if (value.rawValue.equals(rawValue)) {
                return value;
            }
        }
        return UNKNOWN__;
    }
}
