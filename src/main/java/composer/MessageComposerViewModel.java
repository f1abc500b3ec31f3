/*
 * Observable state of the self-scheduling screen: the listener for close and patient-choice
 * events, the loading flag, the offered slots and the scheduling-confirmation flag.
 */
package composer;

import app.base.DataBindingObservable;

import com.syvilia.core.model.QuariNoPatient;

import java.util.Collections;
import java.util.List;

/** The self-scheduling screen: the patients offered (slots), the loading state and the not-supported notice. */
public final class MessageComposerViewModel extends DataBindingObservable {
    public interface Listener {
        void onNotSupportedClosed();

        void onPatientChosen(QuariNoPatient patient);

        void onScheduleClosed();
    }

    /**
     * Fixed at construction; ComposeClickListener calls it directly on each button click.
     */
    public final Listener listener;
    public boolean loading;
    /**
     * Starts as an empty list, so readers need no null check before data arrives.
     */
    public List<?> slots = Collections.emptyList();
    public boolean providerSchedulingConfirmation;

    public MessageComposerViewModel(Listener listener) {
        this.listener = listener;
    }
}
