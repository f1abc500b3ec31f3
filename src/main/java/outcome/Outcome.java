package outcome;

/**
 * A message on a subscription transport's queue: a Retry command or a Result2 event.
 */
public interface Outcome {
}
