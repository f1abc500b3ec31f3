/*
 * Holds one shared Factory instance. Factory has no members, and its int constructor ignores the
 * argument.
 */
package app.draroza.di;

public final class DraroZaConstants {
    public static final Factory FACTORY = new Factory(0);

    public static final class Factory {
        private Factory() {
        }

        public Factory(int i) {
            this();
        }
    }

    private DraroZaConstants() {
    }
}
