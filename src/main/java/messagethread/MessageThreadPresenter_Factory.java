package messagethread;

/**
 * The delegate that MessageThreadFactory_Impl is built around. The app's graph (FragmentComponentImpl) builds
 * each MessageThreadPresenter in its own MessageThreadFactory, so nothing creates this one and it holds nothing.
 */
public final class MessageThreadPresenter_Factory {
}
