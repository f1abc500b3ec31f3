/*
 * Failed outcome that holds the exception as its cause. It names no work, so getId returns null.
 */
package outcome;

public final class Failure implements Result2 {

    public final Throwable cause;

    public Failure(Exception cause) {
        this.cause = cause;
    }

    @Override
    public final String getId() {
        return null;
    }
}
