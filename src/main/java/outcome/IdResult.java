/*
 * Outcome that carries only a work id, and getId returns that id.
 */
package outcome;

public final class IdResult implements Result2 {
    public final String workId;

    public IdResult(String workId) {
        this.workId = workId;
    }

    @Override
    public final String getId() {
        return this.workId;
    }
}
