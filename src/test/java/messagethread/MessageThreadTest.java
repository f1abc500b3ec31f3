package messagethread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.appointment.usecase.ClientHolder;
import app.appointment.usecase.SecureMessageFetcher;
import app.appointment.usecase.SecureMessageThreadFetcher;
import app.core.AnalyticsContext;
import app.securemessage.ComposeClickListener;
import app.securemessage.SecureMessageComposeModel;

import com.syvilia.core.model.SecureMessage;
import com.syvilia.network.model.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import listeners.EndIconClickHandler;
import messages.StandInPortal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import type.MessageTypeValue;
import ui.viewtypes.DateDividerViewType;
import ui.viewtypes.EmergencyMessageViewType;
import ui.viewtypes.PortalMessageViewType;
import ui.viewtypes.ProviderMessageViewType;

/** A thread opened from the inbox and a reply to it, as MessageThreadFragment drives its presenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageThreadTest {
    private StandInPortal portal;
    /**
     * The names of the methods the presenter's view is told to run, in order.
     */
    private final List<String> viewCalls = StandInPortal.calls();
    private MessageThreadPresenter presenter;

    @Before
    public void openFirstInboxThread() throws Exception {
        portal = new StandInPortal();
        AtomicReference<List<SecureMessage>> inbox = new AtomicReference<>();
        // The success callback stores the list; the error callback throws, so a failed inbox fetch
        // fails setUp.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new SecureMessageFetcher(portal.graphql)
                .fetchMessages(list -> { inbox.set(list); return Unit.INSTANCE; }, e -> { throw new AssertionError(e); }, MessageTypeValue.INBOX, c));
        // The second inbox entry is the one whose thread, THR-9001, the tests expect.
        SecureMessage message = inbox.get().get(1);
        presenter = new MessageThreadPresenter(message, new MessageThreadDependencies(new AnalyticsContext()),
                new SecureMessageThreadFetcher(Environment.INSTANCE.getDomain(), portal.graphql), new ClientHolder(portal.graphql));
        presenter.view = StandInPortal.recorder(MessageThreadView.class, viewCalls);
        // The thread load goes through the token check, as the fragment starts it.
        presenter.checkJwtToken(new FetchMessageThreadFunction(presenter));
        // Stops on either outcome, so a failure shows up as an assertion rather than a timeout.
        StandInPortal.await(() -> presenter.thread != null || viewCalls.contains("showError"));
    }

    @After
    public void stop() throws Exception {
        portal.stop();
    }

    private List<Class<?>> rows() {
        List<Class<?>> types = new ArrayList<>();
        // The row classes show the layout order without depending on row contents.
        for (Object row : presenter.inputFilter.messages) {
            types.add(row.getClass());
        }
        return types;
    }

    @Test
    public void threadShowsTheEmergencyNoticeThenEachDateWithItsMessages() {
        assertEquals("THR-9001", presenter.thread.getIdor());
        // The emergency notice comes first, then each date divider followed by that date's
        // messages: two dates and three messages in all.
        assertEquals(List.of(EmergencyMessageViewType.class, DateDividerViewType.class, ProviderMessageViewType.class,
                PortalMessageViewType.class, DateDividerViewType.class, ProviderMessageViewType.class), rows());
        // Position 5 is the last of the six rows.
        assertEquals(5, presenter.inputFilter.scrollPosition);
        // On opening, the only view call is showUnread.
        assertEquals(List.of("showUnread"), viewCalls);
        assertFalse(presenter.inputFilter.sending);
    }

    @Test
    public void anEmptyReplyIsNotSent() {
        SecureMessageComposeModel input = presenter.inputFilter;
        // Empty text cannot be sent.
        assertFalse(input.canSend());
        // The compose click with index 2 goes through EndIconClickHandler, which is given canSend;
        // it is false here, so sending never starts.
        new EndIconClickHandler(input.canSend(), new ComposeClickListener(input, 2)).onClick(null);
        assertFalse(input.sending);
        // A single space already counts as sendable text, so canSend does not trim.
        input.messageText = " ";
        assertTrue(input.canSend());
    }

    @Test
    public void aFailedReplyShowsItsErrorAndKeepsTheText() {
        // Makes replyToThread answer with an error, through the developer setting the mock-data
        // header carries.
        portal.failing("replyToThread");
        SecureMessageComposeModel input = presenter.inputFilter;
        input.messageText = "Hello";
        new EndIconClickHandler(input.canSend(), new ComposeClickListener(input, 2)).onClick(null);
        StandInPortal.await(() -> viewCalls.contains("showSendError"));
        // The typed text is kept and the sending flag is cleared.
        assertEquals("Hello", input.messageText);
        assertFalse(input.sending);
        // Still six rows, so the failed reply was not added to the list.
        assertEquals(6, input.messages.size());
    }
}
