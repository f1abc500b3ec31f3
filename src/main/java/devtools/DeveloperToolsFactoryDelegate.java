package devtools;

/**
 * The delegate that DeveloperToolsFactory_Impl is built around. The app's graph (FragmentComponentImpl) builds
 * each DeveloperToolsViewModel in its own DeveloperToolsFactory, so nothing creates this one and it holds nothing.
 */
public final class DeveloperToolsFactoryDelegate {
}
