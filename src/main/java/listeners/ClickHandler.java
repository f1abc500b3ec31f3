/*
 * Dispatches every click of the data-bound layouts: each instance pairs a model with a mode, and
 * onClick casts the model to that mode's type and calls the callback it holds, passing the item's
 * own data. Only mode 17 changes state here; the other modes only hand over. A mismatched model
 * and mode throws ClassCastException at the cast.
 */
package listeners;

import android.view.View;

import app.appointments.AppointmentListState;
import app.messaging.MessagingPresenter;
import app.recipient.model.ConfirmItem;
import app.recipient.model.ConfirmationState;
import app.recipient.model.MedicationItem;
import app.recipient.model.MessageHeaderItem;
import app.recipient.model.MessageTypeItem;
import app.recipient.model.OptionItem;
import app.recipient.model.OptionSelectionState;
import app.recipient.model.PatientItem;
import app.recipient.model.ProviderItem;
import app.recipient.model.ProviderLocationItem;
import app.selnevel.SelneVelSection;
import appointments.AppointmentsItem;
import diagnostics.AttachmentItem;
import diagnostics.DiagnosticItem;
import flags.ButtonModel;
import messages.ThreadItemModel;
import mockoptions.ButtonState;
import mockoptions.DevGroupItem;
import tasks.NamedTask;

import java.util.ArrayList;

/**
 * The one click listener of the bindings: what a click does follows from the model it was made
 * for, told apart by mode.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object model;
    public final int mode;

    public ClickHandler(Object model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Each case returns right after its call, so nothing falls through into the next mode.
        switch (mode) {
            // Modes 0, 3, 4, 12, 14, 15, 18 and 19, and the default, pass nothing but the event
            // itself.
            case 0:
                ((AppointmentListState) model).listener.onScheduleClicked();
                return;
            case 1: {
                AppointmentsItem item = (AppointmentsItem) model;
                item.listener.onViewAllClicked(item.appointmentGroup);
                return;
            }
            case 2: {
                AttachmentItem item = (AttachmentItem) model;
                // Only the attachment is passed; the row's record stays behind.
                item.listener.onAttachmentSelected(item.image);
                return;
            }
            case 3:
                ((DiagnosticItem) model).listener.onDone();
                return;
            case 4:
                ((ButtonModel) model).listener.onBack();
                return;
            case 5: {
                MessageHeaderItem item = (MessageHeaderItem) model;
                // The header's subject and body are read at click time and passed as values.
                item.listener.onChanged(item.subject, item.body);
                return;
            }
            case 6: {
                MedicationItem item = (MedicationItem) model;
                // Modes 6 to 11 are the recipient-choice rows: each passes its chosen value to its
                // callbacks field rather than a listener.
                item.callbacks.onMedicationSelected(item.option);
                return;
            }
            case 7: {
                MessageTypeItem item = (MessageTypeItem) model;
                item.callbacks.onMessageTypeSelected(item.option);
                return;
            }
            case 8: {
                PatientItem item = (PatientItem) model;
                item.callbacks.onPatientSelected(item.patient);
                return;
            }
            case 9: {
                ProviderItem item = (ProviderItem) model;
                item.callbacks.onProviderSelected(item.option);
                return;
            }
            case 10: {
                ProviderLocationItem item = (ProviderLocationItem) model;
                item.callbacks.onLocationSelected(item.location);
                return;
            }
            case 11: {
                OptionItem item = (OptionItem) model;
                item.callbacks.onOptionSelected(item.option);
                return;
            }
            case 12:
                ((ConfirmItem) model).callbacks.onConfirm();
                return;
            case 13: {
                OptionSelectionState state = (OptionSelectionState) model;
                // Copies the selection into a new ArrayList, so the listener gets a snapshot that
                // later changes to the state's collection do not alter.
                state.listener.onOptionsSelected(new ArrayList<>(state.selected));
                return;
            }
            case 14:
                ((ConfirmationState) model).listener.onDismiss();
                return;
            case 15:
                ((MessagingPresenter) model).listener.onComposeRequested();
                return;
            case 16: {
                ThreadItemModel item = (ThreadItemModel) model;
                item.listener.onMessageItemClick(item.thread);
                return;
            }
            case 17: {
                DevGroupItem item = (DevGroupItem) model;
                // Toggles expanded in place and raises change notices for the two binding property
                // ids given; without them the bound views would not re-read the row's new state.
                item.expanded = !item.expanded;
                item.notifyPropertyChanged(52);
                item.notifyPropertyChanged(53);
                return;
            }
            case 18:
                ((ButtonState) model).listener.onDismissRequested();
                return;
            case 19:
                ((SelneVelSection) model).listener.onClick();
                return;
            case 20: {
                // Two different TestResultItem classes share a simple name, so modes 20 and 21 use
                // fully qualified types; their callback and field differ too.
                app.results.TestResultItem item = (app.results.TestResultItem) model;
                item.listener.onResultClick(item.testResult);
                return;
            }
            case 21: {
                app.testresults2.TestResultItem item = (app.testresults2.TestResultItem) model;
                item.listener.onResultOpened(item.result);
                return;
            }
            // Any mode outside 0 to 21, negatives included, is taken as a NamedTask completion.
            default:
                ((NamedTask) model).callback.onComplete();
        }
    }
}
