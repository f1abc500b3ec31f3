/*
 * Drives the message-compose wizard under Robolectric through a QuariNoBodyViewModel built over
 * one SelectionFlow draft and the graphql client of a StandInPortal that each test makes fresh and
 * stops afterwards. The first test gives the view model a QuariNoBodyFragment as its view, feeds
 * it one choice per step, and reads back the step list the draft collects. It then rewinds that
 * list to try other message types. The second test makes the composeMessage operation fail and
 * checks which screens three confirms lead to, by reading the method names that recorders append
 * to the shared calls list.
 */
package quarino;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.appointment.usecase.AddressFormatter;
import app.appointment.usecase.ApiClientHolder;
import app.appointment.usecase.BrandsFetcher;
import app.appointment.usecase.CompositionOptionsSource;
import app.core.AnalyticsContext;
import app.messages.steps.MessageStep;
import app.selection.SelectionFlow;

import com.syvilia.athenapatient.features.quarino.QuariNoBodyFragment;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyViewModel;
import com.syvilia.core.model.Option;
import com.syvilia.core.model.QuariNoPatient;

import controls.AccessibilityHost;

import java.time.Duration;
import java.util.List;


import messages.StandInPortal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The compose wizard: its steps as QuariNoBodyFragment advances them, and the send through QuariNoBodyViewModel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuariNoWizardTest {
    private StandInPortal portal;
    /**
     * Recorders built with this list append the names of the methods called on them, and the
     * failing-send test reads the list's size to tell when an attempt has made its calls.
     */
    private final List<String> calls = StandInPortal.calls();
    private final SelectionFlow draft = new SelectionFlow();
    private QuariNoBodyViewModel viewModel;

    @Before
    public void start() throws Exception {
        portal = new StandInPortal();
        viewModel = new QuariNoBodyViewModel(new AnalyticsContext(), draft, new BrandsFetcher(portal.graphql),
                new CompositionOptionsSource(portal.graphql), new AddressFormatter(portal.graphql), new ApiClientHolder(portal.graphql));
        // With a recorder as the view, each view call is logged into calls; the first test
        // replaces it with a real fragment.
        viewModel.view = StandInPortal.recorder(QuariNoBodyView.class, calls);
    }

    @After
    public void stop() throws Exception {
        portal.stop();
    }

    /** Each choice's view model callback advances the fragment one step, after its 500 ms pause. */
    @Test
    public void theStepsFollowInTheOrderTheCodeGives() {
        QuariNoBodyFragment fragment = new QuariNoBodyFragment();
        // The fragment and the view model share this draft, so the steps that the assertions read
        // are the ones the fragment advanced.
        fragment.flowState = draft;
        fragment.touchController = StandInPortal.recorder(AccessibilityHost.class, calls);
        viewModel.view = fragment;
        Runnable[] choices = {
            () -> viewModel.onPatientSelected(new QuariNoPatient("P-1", "Morgan", "Alex", "1984-05-17", null, type.PatientRelationship.SELF, true)),
            () -> viewModel.onProviderSelected(new Option("PRV-101", "Dana Lee, MD")),
            () -> viewModel.onLocationSelected(null),
            () -> viewModel.onMessageTypeSelected(new Option("APPOINTMENT", "Appointments and scheduling")),
            () -> viewModel.onOptionSelected(new Option("MORNING", "Morning")),
            () -> viewModel.onOptionsSelected(List.of(new Option("MON", "Monday"))),
            () -> viewModel.onChanged("Visit", "Next week, please"),
        };
        for (Runnable choice : choices) {
            choice.run();
            // Each step change comes after a 500 ms pause, so the paused main looper is run
            // forward that long before the next choice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(List.of(MessageStep.SELECT_BRAND_PATIENT, MessageStep.SELECT_PROVIDER, MessageStep.SELECT_PROVIDER_LOCATION,
                MessageStep.SELECT_MESSAGE_TYPE, MessageStep.SELECT_TIME_OF_DAY, MessageStep.SELECT_DAY_OF_WEEK,
                MessageStep.COMPOSE_MESSAGE, MessageStep.REVIEW_MESSAGE), draft.steps);

        // Cutting the list to four steps leaves SELECT_MESSAGE_TYPE as the current step, so the
        // next type choice branches from there.
        draft.steps.setSize(4);
        viewModel.onMessageTypeSelected(new Option("RENEWAL", "Prescriptions and refills"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MessageStep.SELECT_MEDICATION, draft.currentStep());
        draft.steps.setSize(4);
        viewModel.onMessageTypeSelected(new Option("GENERAL", "General question"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MessageStep.COMPOSE_MESSAGE, draft.currentStep());
    }

    @Test
    public void aFailedSendShowsItsErrorAndTheThirdLeadsAway() {
        // Every composeMessage request now fails, so each confirm takes the error path.
        portal.failing("composeMessage");
        draft.setPatient(new QuariNoPatient("P-1", "Morgan", "Alex", "1984-05-17", null, type.PatientRelationship.SELF, true));
        for (int attempt = 1; attempt <= 3; attempt++) {
            int before = calls.size();
            viewModel.onConfirm();
            // Waits until this attempt has recorded at least three new calls before confirming
            // again.
            StandInPortal.await(() -> calls.size() > before + 2);
        }
        // Only the two screen calls are kept from the log: two failures show the empty state, and
        // the third moves to the patient list.
        assertEquals(List.of("showEmptyState", "showEmptyState", "showPatientList"),
                calls.stream().filter(c -> c.equals("showEmptyState") || c.equals("showPatientList")).toList());
    }
}
