package type;

/**
 * The schema's MessageDirection enum: who sent a message in a thread.
 */
public enum MessageDirection {
    FromPortalToPractice("FromPortalToPractice"),
    FromPracticeToPortal("FromPracticeToPortal"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    MessageDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The constant whose rawValue is the given one, or UNKNOWN__ for a value this build does not
     * know.
     */
    public static MessageDirection safeValueOf(String rawValue) {
        for (MessageDirection value : values()) {
            if (value.rawValue.equals(rawValue)) {
                return value;
            }
        }
        return UNKNOWN__;
    }
}
