package type;

/**
 * The schema's AttachmentContentType enum. The attachment screen maps it by ordinal to a MIME
 * type: pdf, tiff, bmp, png, jpeg, gif.
 */
public enum AttachmentContentType {
    PDF("PDF"),
    TIFF("TIFF"),
    BMP("BMP"),
    PNG("PNG"),
    JPEG("JPEG"),
    GIF("GIF"),
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    AttachmentContentType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The constant whose rawValue is the given one, or UNKNOWN__ for a value this build does not
     * know.
     */
    public static AttachmentContentType safeValueOf(String rawValue) {
        for (AttachmentContentType value : values()) {
            if (value.rawValue.equals(rawValue)) {
                return value;
            }
        }
        return UNKNOWN__;
    }
}
