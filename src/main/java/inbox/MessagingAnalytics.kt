package inbox

/** The inbox screen's App Center event logger; MessagingFragment sends its events in place. */
object MessagingAnalytics
