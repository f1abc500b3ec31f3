package type;

/**
 * The schema's SecureMessageCollectionType enum: the mailbox a message collection is read from.
 */
public enum MessageTypeValue {
    INBOX("INBOX"),
    SENT("SENT"),
    ARCHIVE("ARCHIVE"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    MessageTypeValue(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The constant whose rawValue is the given one, or UNKNOWN__ for a value this build does not
     * know.
     */
    public static MessageTypeValue safeValueOf(String rawValue) {
        for (MessageTypeValue value : values()) {
            if (value.rawValue.equals(rawValue)) {
                return value;
            }
        }
        return UNKNOWN__;
    }
}
