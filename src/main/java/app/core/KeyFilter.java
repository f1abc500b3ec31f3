/*
 * Filters keys by exclusion: any key placed in keys is rejected, and two filters are equal when
 * their key sets match.
 */
package app.core;

import java.util.HashSet;

public final class KeyFilter {

  public static String[] defaultKeys = {
  		"city",
  		"country",
		"dma",
		"ip_address",
		"lat_lng",
		"region"
  };
	
  public HashSet keys = new HashSet<>();
	
	public KeyFilter() {
		
	}

  /**
   * An empty set allows every key, including null.
   */
  public final boolean isAllowed(String key) {
		return !keys.contains(key);
	}
	
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (KeyFilter.class != obj.getClass()) {
			return false;
		}
		KeyFilter filter = (KeyFilter) obj;
		if (!filter.keys.equals(keys)) {
			return false;
		} else {
			return true;
		}
	}
	
}
