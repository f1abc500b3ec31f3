package type;

/**
 * The schema's ResultType enum: a lab or an imaging result (the detail screen picks its query by the raw value).
 */
public enum ResultType {
    LAB("LAB"),
    IMG("IMG"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    ResultType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The constant whose rawValue is the given one, or UNKNOWN__ for a value this build does not
     * know.
     */
    public static ResultType safeValueOf(String rawValue) {
        for (ResultType value : values()) {
            if (value.rawValue.equals(rawValue)) {
                return value;
            }
        }
        return UNKNOWN__;
    }
}
