/*
 * Five fixed int arrays of attribute ids. A styled-attributes lookup returns values indexed by
 * each id's position in its array, and the class cannot be instantiated.
 */
package resources;

/** Styleable attribute arrays. */
public final class ResourceIds {
    /**
     * Entries are in ascending numeric order. A new id must go in at its sorted place, which
     * shifts the index of every later entry.
     */
    public static final int[] attrsPrimary = {16842960, 2130968890, 2130968941, 2130968949, 2130969118, 2130969350,
            2130969351, 2130969352, 2130969353, 2130969354, 2130969384};

    public static final int[] attrsSecondary = {16842755, 16843245, 2130968633, 2130969307};

    public static final int[] attrsTertiary = {16844014, 2130968576, 2130969263, 2130969643};

    public static final int[] attrsQuaternary = {2130969458};

    public static final int[] attrsQuinary = {16842753, 16842960, 2130969405};

    private ResourceIds() {
    }
}
