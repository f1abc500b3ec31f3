package login;

/**
 * The delegate that LoginFactory_Impl is built around. The app's graph (FragmentComponentImpl) builds
 * each LoginViewModel in its own LoginFactory, so nothing creates this one and it holds nothing.
 */
public final class LoginViewModel_Factory {
}
