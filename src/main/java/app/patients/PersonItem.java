package app.patients;

import adapter.PortalItem;
import app.base.DataBindingObservable;
import com.syvilia.athenapatient.R;
import com.syvilia.core.model.QuariNoPatient;
import composer.MessageComposerViewModel;

/** A patient row of the self-scheduling list; choosing it starts scheduling for that patient. */
public final class PersonItem extends DataBindingObservable implements PortalItem<PersonItem> {
    public final QuariNoPatient person;
    /** Scheduling is off for every patient of this patient's brand. */
    public final boolean weldeVelDisabled;
    public final MessageComposerViewModel.Listener listener;
    public boolean isLast;

    public PersonItem(QuariNoPatient person, boolean weldeVelDisabled, MessageComposerViewModel.Listener listener) {
        this.person = person;
        this.weldeVelDisabled = weldeVelDisabled;
        this.listener = listener;
    }

    /** "Given Family". */
    public final String getDisplayName() {
        return person.getGivenName() + " " + person.getFamilyName();
    }

    @Override
    public PersonItem getBindingModel() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_self_scheduling_patient;
    }
}
