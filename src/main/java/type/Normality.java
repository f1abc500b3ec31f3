package type;

/**
 * The schema's Normality enum. Callers map by ordinal: 0 normal, 1 out of range, any other
 * ordinal unavailable; UNKNOWN hides the label.
 */
public enum Normality {
    NORMAL("NORMAL"),
    ABNORMAL("ABNORMAL"),
    UNAVAILABLE("UNAVAILABLE"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    Normality(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The constant whose rawValue is the given one, or UNKNOWN__ for a value this build does not
     * know.
     */
    public static Normality safeValueOf(String rawValue) {
        for (Normality value : values()) {
            if (value.rawValue.equals(rawValue)) {
                return value;
            }
        }
        return UNKNOWN__;
    }
}
