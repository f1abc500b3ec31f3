/*
 * Directions holder for the unauthorized screen that cannot be instantiated and whose companion
 * exposes no navigation actions.
 */
package unauthorized;

public final class UnauthorizedFragmentDirections {
    public static final Companion Companion = new Companion(0);

    private UnauthorizedFragmentDirections() {
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(int mask) {
            this();
        }
    }
}
