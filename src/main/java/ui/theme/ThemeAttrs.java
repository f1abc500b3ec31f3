package ui.theme;

/**
 * Constant holder. Callers index ATTRIBUTE_IDS by position, so reordering entries shifts every
 * index.
 */
public final class ThemeAttrs {

	// Attribute ids of a styleable, in declaration order.
	public static final int[] ATTRIBUTE_IDS = {
			16842948,
			16842987,
			16842993,
			2130968978,
			2130968979,
			2130968980,
			2130968981,
			2130968982,
			2130969122,
			2130969387,
			2130969446,
			2130969456
	};

	private ThemeAttrs() {
		// Enforce noninstantiability.
	}
}
