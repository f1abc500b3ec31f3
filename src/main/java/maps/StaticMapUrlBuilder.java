package maps;

/**
 * Builds a static map image URL: the caller appends each "&name=value" part to url in turn and
 * sets marker, whose options follow them.
 */
public final class StaticMapUrlBuilder {
    private static final String[] SCALES = {"1", "2", "4"};

    public final StringBuilder url = new StringBuilder("https://maps.googleapis.com/maps/api/staticmap?");
    public String center;
    public int width;
    public int height;
    /** 1, 2 or 3 for the scales 1, 2 and 4. */
    public int scale;
    public int zoom;
    public String poiVisibility;
    public MapMarker marker;

    /** The value of the scale numbered from 1 (used for the map and for a marker). */
    public static String scaleName(int scale) {
        return SCALES[scale - 1];
    }
}
