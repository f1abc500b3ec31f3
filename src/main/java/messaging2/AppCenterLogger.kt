package messaging2

/** The message tab's App Center error logger; MessagingTabFragment reports its errors in place. */
object AppCenterLogger
