/*
 * List row model for one observation. It binds itself to the list_item_observation layout and
 * turns the observation's normality into display text.
 */
package app.results;

import android.content.Context;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.Observation;

import app.base.DataBindingObservable;

import adapter.PortalItem;

public final class ObservationItem extends DataBindingObservable implements PortalItem {
    public final Observation observation;

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_observation;
    }

    @Override
    public final Object getBindingModel() {
        return this;
    }

    public final String getNormalityText(Context context) {
        // Maps by enum position rather than by constant. Ordinal 0 gives normal, 1 gives
        // out_of_range, and 2 or any later constant gives unavailable, so reordering the Normality
        // enum changes the text.
        int ordinal = this.observation.getNormality().ordinal();
        if (ordinal == 0) {
            String string = context.getString(R.string.normal);
            return string;
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                String string2 = context.getString(R.string.unavailable);
                return string2;
            }
            String string3 = context.getString(R.string.unavailable);
            return string3;
        } else {
            String string4 = context.getString(R.string.out_of_range);
            return string4;
        }
    }

    public ObservationItem(Observation observation) {
        this.observation = observation;
    }
}
