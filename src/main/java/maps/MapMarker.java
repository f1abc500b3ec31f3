package maps;

/**
 * One marker of a static map: "&markers=" and its "%7Cname:value" options gathered in params.
 */
public final class MapMarker {
    private static final String[] SIZES = {"tiny", "mid", "small"};
    private static final String[] COLORS = {"black", "brown", "green", "purple", "yellow", "blue", "gray", "orange", "red", "white"};

    public final StringBuilder params = new StringBuilder();
    public String location;
    /** Numbered from 1: tiny, mid, small. */
    public int size;
    /** Numbered from 1: black, brown, green, purple, yellow, blue, gray, orange, red, white. */
    public int color;
    public int scale;

    public static String sizeName(int size) {
        return SIZES[size - 1];
    }

    public static String colorName(int color) {
        return COLORS[color - 1];
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
