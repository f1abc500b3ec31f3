package unauthorized;

/**
 * The delegate that UnauthorizedFactory_Impl is built around. The app's graph (FragmentComponentImpl) builds
 * each UnauthorizedPresenter in its own UnauthorizedFactory, so nothing creates this one and it holds nothing.
 */
public final class UnauthorizedPresenter_Factory {
}
