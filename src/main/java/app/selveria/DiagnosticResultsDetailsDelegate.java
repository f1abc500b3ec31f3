package app.selveria;

/**
 * The delegate that DiagnosticResultsDetailsFactory_Impl is built around. The app's graph (FragmentComponentImpl) builds
 * each SelveRiaViewModel in its own DiagnosticResultsDetailsFactory, so nothing creates this one and it holds nothing.
 */
public final class DiagnosticResultsDetailsDelegate {
}
