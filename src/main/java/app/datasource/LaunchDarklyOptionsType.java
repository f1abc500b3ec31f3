package app.datasource;

import java.util.Map;

/**
 * Gives Gson the Map<String, Boolean> type for decoding the flag options.
 */
public final class LaunchDarklyOptionsType extends vb.a_2<Map<String, ? extends Boolean>> {
}
