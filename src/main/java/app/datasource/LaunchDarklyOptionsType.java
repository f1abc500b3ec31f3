/*
 * Gson type token describing a Map of String keys to Boolean values.
 */
package app.datasource;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class LaunchDarklyOptionsType extends TypeToken<Map<String, ? extends Boolean>> {
}
