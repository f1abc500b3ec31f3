package messaging;

/**
 * The delegate that MessagingTabFactory_Impl is built around. The app's graph (FragmentComponentImpl) builds
 * each MessagingTabViewModel in its own MessagingTabFactory, so nothing creates this one and it holds nothing.
 */
public final class MessagingTabViewModel_Factory {
}
