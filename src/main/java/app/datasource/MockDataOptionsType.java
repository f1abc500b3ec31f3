package app.datasource;

import com.syvilia.network.model.DevSettingsState;

import java.util.Map;

/**
 * Its getType() gives Gson the full generic Map type for decoding.
 */
public final class MockDataOptionsType extends vb.a_2<Map<String, ? extends DevSettingsState.ResponseType>> {
}
