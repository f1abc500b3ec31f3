/*
 * Empty marker subtype of Outcome, implemented by RetryImpl, Dispatched and Queued.
 */
package outcome;

public interface Retry extends Outcome {
}
