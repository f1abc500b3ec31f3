package app.attachments;

public final class AttachmentArgsHolder {
  // Creates the companion instance when the class is loaded.
  static {
    new ArgsDefaults(0);
  }

  public static final class ArgsDefaults {
    private ArgsDefaults() {}

    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public ArgsDefaults(int i) {
      this();
    }
  }
}
