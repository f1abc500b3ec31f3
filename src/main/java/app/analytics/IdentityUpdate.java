package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Mutable staging area for identity updates that eventually get converted to immutable {@link Identity} objects.
 */
public final class IdentityUpdate {
	/** Analytics object's user ID. */
	public String userId;

	/** Analytics object's device ID. */
	public String deviceId;

	/** Analytics object's properties. */
	public Map<String, ? extends Object> userProperties;

	/** Whence updates are published. */
	public final IdentityStore store;

	/**
	 * initial must not be null; its three values are copied into this staging area.
	 */
	public IdentityUpdate(final Identity initial, final IdentityStore store) {
		this.store = store;
		this.userId = initial.userId;
		this.deviceId = initial.deviceId;
		this.userProperties = initial.userProperties;
 	}

	/** Convert the staged updates into an immutable {@link Identity} object and save it. */
	public void send() {
		this.store.setIdentity(new Identity(this.userId, this.deviceId, this.userProperties));
	}

	/** Apply "$set", "$unset" and "$clearAll" operations to the properties; other keys are ignored. */
	@SuppressWarnings("unchecked")
	public IdentityUpdate applyOperations(final LinkedHashMap operationsJson) {
		// Works on a copy so the map held by the current Identity is never mutated; insertion
		// order is kept.
		final Map<String, Object> properties = new LinkedHashMap<>(this.userProperties);
		for (final Map.Entry entry : (Set<Map.Entry>) operationsJson.entrySet()) {
			final String command = (String) entry.getKey();
			final Map body = (Map) entry.getValue();
			// Operations run in the map's iteration order, so "$clearAll" after "$set" wipes the
			// set values, but not before it.
			switch (command) {
				case "$set":
					properties.putAll(body);
					break;
				case "$unset":
					// Only the keys of the "$unset" body matter; its values are ignored.
					for (final Map.Entry e : (Set<Map.Entry>) body.entrySet()) {
						properties.remove(e.getKey());
					}
					break;
				case "$clearAll":
					properties.clear();
					break;
			}
		}
		this.userProperties = properties;
		return this;
	}
}
