/*
 * Reads and writes the data root of SelfCheckInLandingMutation, whose only key,
 * selfCheckinLanding, holds an object handed to UrlWrapperAdapter through ObjectAdapter inside
 * NullableAdapter.
 */
package app.json;

import app.graphql.SelfCheckInLandingMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.json.adapters.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SelfCheckinLandingJsonAdapter implements Adapter<SelfCheckInLandingMutation.Data> {
    public static final SelfCheckinLandingJsonAdapter INSTANCE = new SelfCheckinLandingJsonAdapter();

    /**
     * The key is spelled with a lowercase "in", unlike the mutation class name, and selectName
     * must see it spelled exactly this way for case 0 to match.
     */
    public static final List<String> NAMES = Collections.singletonList("selfCheckinLanding");

    private SelfCheckinLandingJsonAdapter() {
    }

    @Override
    public SelfCheckInLandingMutation.Data fromJson(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        SelfCheckInLandingMutation.SelfCheckinLanding selfCheckinLanding = null;

        while (true) {
            //noinspection EnhancedSwitchMigration
            switch (reader.selectName(NAMES)) {
                // toJson rebuilds the same wrapper chain, so keep both in step.
                case 0: selfCheckinLanding = (SelfCheckInLandingMutation.SelfCheckinLanding) new NullableAdapter<>(new ObjectAdapter<>(UrlWrapperAdapter.INSTANCE, false)).fromJson(reader, scope); break;
                // Any result other than 0 returns Data; an absent key gives a null
                // selfCheckinLanding.
                default: return new SelfCheckInLandingMutation.Data(selfCheckinLanding);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scope, SelfCheckInLandingMutation.Data value) throws IOException {
        writer.name("selfCheckinLanding");
        new NullableAdapter<>(new ObjectAdapter<>(UrlWrapperAdapter.INSTANCE, false)).toJson(writer, scope, value.selfCheckinLanding);
    }
}
