package type;

/**
 * The schema's DigitalCheckInStatus enum. The appointment mappers read it by ordinal: 2 check in,
 * 3 continue, 4 update, 6 checked in, any other ordinal hides the check-in button.
 */
public enum DigitalCheckInStatus {
    NOT_AVAILABLE("NOT_AVAILABLE"),
    NOT_YET_OPEN("NOT_YET_OPEN"),
    AVAILABLE("AVAILABLE"),
    IN_PROGRESS("IN_PROGRESS"),
    SUBMITTED("SUBMITTED"),
    CLOSED("CLOSED"),
    CHECKED_IN("CHECKED_IN"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    DigitalCheckInStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The constant whose rawValue is the given one, or UNKNOWN__ for a value this build does not
     * know.
     */
    public static DigitalCheckInStatus safeValueOf(String rawValue) {
        for (DigitalCheckInStatus value : values()) {
            if (value.rawValue.equals(rawValue)) {
                return value;
            }
        }
        return UNKNOWN__;
    }
}
