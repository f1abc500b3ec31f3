/*
 * Constructs and discards one Marker when the outer class is initialized.
 */
package app.base;

public final class ConstructorMarker {

    public static final class Marker {
        private Marker() {
        }

        public Marker(int marker) {
            this();
        }
    }

    static {
        new Marker(0);
    }
}
