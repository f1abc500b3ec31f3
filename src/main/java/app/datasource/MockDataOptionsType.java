/*
 * Gson type token that lets a Map of String to DevSettingsState.ResponseType be read back from
 * JSON.
 */
package app.datasource;

import com.syvilia.network.model.DevSettingsState;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MockDataOptionsType extends TypeToken<Map<String, ? extends DevSettingsState.ResponseType>> {
}
