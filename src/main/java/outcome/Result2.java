/*
 * Outcome that may name its work. Failure and Success return null from getId.
 */
package outcome;

public interface Result2 extends Outcome {

    String getId();

}
