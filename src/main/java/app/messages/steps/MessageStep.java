/*
 * Lists the steps of composing a message, each tagged with an int. Message type, time of day, day
 * of week and medication all share the value 4.
 */
package app.messages.steps;

public enum MessageStep {
    SELECT_BRAND_PATIENT(1),
    SELECT_PROVIDER(2),
    SELECT_PROVIDER_LOCATION(3),
    SELECT_MESSAGE_TYPE(4),
    SELECT_TIME_OF_DAY(4),
    SELECT_DAY_OF_WEEK(4),
    SELECT_MEDICATION(4),
    COMPOSE_MESSAGE(5),
    REVIEW_MESSAGE(6);

    MessageStep(int i) {
    }
}
