package features.account;

/**
 * Holds the shared {@link DefaultArgs} instance.
 */
public final class AccountConstants {
	/**
	 * DefaultArgs holds no state, so this single shared instance is enough.
	 */
	public static final DefaultArgs DEFAULTS = new DefaultArgs(0);

	private AccountConstants() {
		// Enforce noninstantiability.
	}

	public static final class DefaultArgs {

		private DefaultArgs() {
		}

		public DefaultArgs(int marker) {
			this();
		}
	}
}
