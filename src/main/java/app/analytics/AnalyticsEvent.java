/*
 * Represents an event with no stored state: every AnalyticsEvent equals every other, and toString
 * always prints the same fixed text.
 */
package app.analytics;

import java.util.Objects;

public final class AnalyticsEvent {
	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		if (!(o instanceof AnalyticsEvent))
			return false;
		// event type, event properties and user properties are always null here
		if (!Objects.equals(null, null))
			return false;
		if (!Objects.equals(null, null))
			return false;
		if (!Objects.equals(null, null))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		throw null;
	}

	@Override
	public String toString() {
		return "AnalyticsEvent(eventType=null, eventProperties=null, userProperties=null)";
	}
}
