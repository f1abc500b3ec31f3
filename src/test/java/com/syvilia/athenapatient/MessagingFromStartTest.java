/*
 * Drives the messaging tab: replying in a thread, a thread whose input is disabled, the archive
 * tab, and the compose wizard for a general question and for an appointment request.
 * startWizardForDanaLee opens the wizard through the floating action button and picks the patient,
 * provider and location. reviewSendAndFindInSent then sends from the review step and finds the
 * subject under Sent. type and choose move the main looper's clock forward after each input, so
 * the screen's bindings and each wizard step's pause run before the next action.
 */
package com.syvilia.athenapatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.syvilia.athenapatient.features.messaging.MessagingFragment;
import com.syvilia.athenapatient.features.quarino.QuariNoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The inbox, a thread and its reply, and the compose wizard, driven from the app's start through the shown views. */
@RunWith(RobolectricTestRunner.class)
public class MessagingFromStartTest extends RunningApp {
    private void openMessages() throws InterruptedException {
        signIn();
        tap("Messages");
        settle(() -> shownText("Inbox") != null);
    }

    private List<TextInputLayout> shownFields() {
        List<TextInputLayout> fields = new ArrayList<>();
        for (View view : shownViews()) {
            if (view instanceof TextInputLayout) fields.add((TextInputLayout) view);
        }
        return fields;
    }

    /** Types into the field nested in the layout, then lets a frame pass so the screen's bindings see it. */
    private static void type(TextInputLayout field, String text) {
        field.getEditText().setText(text);
        // Moving the clock forward by 100 ms lets text-change work posted by the screen run before
        // the next action.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** A tap on a wizard row, then the step's pause before the next step opens. */
    private void choose(String words) throws InterruptedException {
        tap(words);
        // 600 ms covers the wizard's pause between a choice and its next step; a shorter wait
        // would tap the next row before it is shown.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private void startWizardForDanaLee() throws InterruptedException {
        openMessages();
        for (View view : shownViews()) {
            // Clicks every shown floating action button; the inbox is expected to show just the
            // compose one.
            if (view instanceof FloatingActionButton) view.performClick();
        }
        settle(() -> shownText("Who is this message about?") != null);
        choose("Alex Morgan");
        choose("Dana Lee, MD");
        choose("Riverside Main Clinic");
    }

    private void reviewSendAndFindInSent(String subject) throws InterruptedException {
        choose("Review and send");
        settle(() -> shownText("Send message") != null);
        assertNotNull(shownText(subject));
        // Dismiss closes the confirmation shown after sending, which returns to the inbox.
        tap("Send message");
        tap("Dismiss");
        settle(() -> screen() instanceof MessagingFragment);
        tap("Sent");
        settle(() -> shownText(subject) != null);
        assertNotNull("the new thread is listed in Sent: " + shownTexts(), shownText(subject));
    }

    @Test
    public void aReplyTypedInAThreadIsSentShownAndKeptByThePortal() throws InterruptedException {
        openMessages();
        tap("Your recent lab results");
        settle(() -> shownText("Cut back on fried food") != null);
        // The reply field is the first TextInputLayout on the thread screen.
        TextInputLayout input = shownFields().get(0);
        type(input, "See you on Monday");
        // The end icon of the reply field is its send button.
        input.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // Waits for both the reply notice and the cleared field, since clearing and the notice may
        // not happen in the same frame.
        settle(() -> shownText("Your care team usually replies") != null && input.getEditText().length() == 0);
        assertNotNull(shownText("See you on Monday"));
        assertEquals("the sent text leaves the field", "", input.getEditText().getText().toString());
        // back in the inbox, the thread moved to Sent and opens with the reply the portal now holds
        activity.onBackPressed();
        tap("Sent");
        tap("Your recent lab results");
        settle(() -> shownText("See you on Monday") != null);
        assertNotNull(shownTexts().toString(), shownText("See you on Monday"));
    }

    @Test
    public void aThreadThatTakesNoRepliesOpensWithItsInputDisabled() throws InterruptedException {
        openMessages();
        tap("Sent");
        settle(() -> shownText("From: Alex Morgan") != null);
        assertNotNull(shownText("From: Alex Morgan"));
        tap("Prescription renewal");
        settle(() -> shownText("Could you renew my Lisinopril?") != null);
        assertNotNull(shownTexts().toString(), shownText("Could you renew my Lisinopril?"));
        // A thread that takes no replies still shows the field, but disabled.
        assertFalse(shownFields().get(0).getEditText().isEnabled());
    }

    @Test
    public void theArchiveTabListsTheArchivedThread() throws InterruptedException {
        openMessages();
        tap("Archive");
        settle(() -> shownText("Imaging appointment preparation") != null);
        assertNotNull("the archived thread's row is drawn: " + shownTexts(), shownText("Imaging appointment preparation"));
    }

    @Test
    public void aGeneralQuestionIsWrittenReviewedAndSent() throws InterruptedException {
        startWizardForDanaLee();
        choose("General Question");
        // A general question opens two fields: the subject first, then the message.
        settle(() -> shownFields().size() == 2);
        List<TextInputLayout> fields = shownFields();
        type(fields.get(0), "Flu shot");
        type(fields.get(1), "Can I get a flu shot at my next visit?");
        choose("Review and send");
        settle(() -> shownText("Send message") != null);
        // a general question has no time or days: their sections stay hidden
        assertNull(shownText("Any weekday"));
        assertNull(shownText("Preferred days"));
        // Back from review returns one step to the filled form, whose Review and send then
        // completes the send.
        activity.onBackPressed();
        settle(() -> shownText("Review and send") != null);
        reviewSendAndFindInSent("Flu shot");
    }

    @Test
    public void anAppointmentRequestWithATimeAndDaysIsSentAndBackGoesOneStep() throws InterruptedException {
        startWizardForDanaLee();
        choose("Appointments & Scheduling");
        settle(() -> shownText("What time of day works best?") != null);
        assertNotNull(shownText("What time of day works best?"));
        activity.onBackPressed();
        settle(() -> shownText("What is your message about?") != null);
        // Back stays inside QuariNoFragment and returns to the topic question, instead of leaving
        // the wizard.
        assertTrue("back goes one step within the wizard", screen() instanceof QuariNoFragment);
        choose("Appointments & Scheduling");
        choose("Morning");
        choose("Monday");
        choose("Wednesday");
        choose("Next");
        // Only the second field, the message, is typed; the subject is left as the wizard set it,
        // which is the "Appointment request with Dana Lee, MD" found in Sent.
        settle(() -> shownFields().size() == 2);
        type(shownFields().get(1), "Any morning next week, please.");
        choose("Review and send");
        settle(() -> shownText("Send message") != null);
        // The review repeats the chosen time and both days.
        assertNotNull(shownText("Morning"));
        assertNotNull(shownTexts().toString(), shownText("Monday"));
        assertNotNull(shownText("Wednesday"));
        activity.onBackPressed();
        settle(() -> shownText("Review and send") != null);
        reviewSendAndFindInSent("Appointment request with Dana Lee, MD");
    }
}
