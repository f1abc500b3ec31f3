/*
 * Immutable record of a user ID, a device ID and a property map, with equals and hashCode over all
 * three fields so that IdentityStore can tell whether a new identity differs from the previous
 * one.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class Identity {
	/** Analytics object's user ID. */
	public final String userId;

	/** Analytics object's device ID. */
	public final String deviceId;

	/** Analytics object's properties. */
	public final Map<String, Object> userProperties;

	@SuppressWarnings("unchecked")
	public Identity(final String userId, final String deviceId, final Map<String, ? extends Object> userProperties) {
		this.userId = userId;
		this.deviceId = deviceId;
		// Keeps the caller's map reference; the cast only widens the value type and is unchecked.
		this.userProperties = (Map<String, Object>) userProperties;
	}

	/**
	 * The int is ignored; both IDs start null and the properties start as an empty map.
	 */
	public Identity(final int i) {
		this(null, null, MapsKt.emptyMap());
	}

	public Identity() {
		this(0);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Identity))
			return false;
		final Identity i = (Identity) o;
		if (!Intrinsics.areEqual(userId, i.userId))
			return false;
		if (!Intrinsics.areEqual(deviceId, i.deviceId))
			return false;
		if (!Intrinsics.areEqual(userProperties, i.userProperties))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int userIdHash = (userId == null ? 0 : userId.hashCode()) * 31;
		final int result = (userIdHash + (deviceId != null ? deviceId.hashCode() : 0)) * 31;
		// userProperties must be non-null here; with both IDs null the hash is just the map's
		// hash, which is 0 for the default empty map.
		return userProperties.hashCode() + result;
	}

	@Override
	public String toString() {
		return "Identity(userId=" + userId + ", deviceId=" + deviceId + ", userProperties=" + userProperties + ')';
	}
}
