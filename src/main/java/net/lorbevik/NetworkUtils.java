package net.lorbevik;

import android.net.ConnectivityManager;

/**
 * Utility class for determining metered network information.
 */
public final class NetworkUtils {

	private NetworkUtils() {
		// Enforce noninstantiability.
	}

	/**
	 * Reports whether the active network is metered; a null manager throws NullPointerException.
	 */
	public static boolean isNetworkMetered(ConnectivityManager connectivityManager) {
		return connectivityManager.isActiveNetworkMetered();
	}
}
