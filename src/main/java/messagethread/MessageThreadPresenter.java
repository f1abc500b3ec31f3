/*
 * ViewModel for a secure-message thread that listens to a SecureMessageComposeModel it creates
 * itself. When setDraft delivers text, it hands a SendMessageAction to the inherited checkJwtToken
 * and marks the compose model as sending. It then logs the event and tracks it in App Center and
 * in the injected analytics context. The action, once invoked, launches SendMessageBlock in the
 * viewModelScope. onSendClicked closes the keyboard and navigates back through the attached view.
 */
package messagethread;

import util.BindingAdapters;
import app.appointment.usecase.ClientHolder;
import app.appointment.usecase.SecureMessageThreadFetcher;
import app.base.BaseViewModel;
import adapter.BindingSource;
import adapter.PortalItem;
import app.core.AnalyticsContext;
import app.securemessage.SecureMessageComposeModel;

import com.syvilia.core.model.SecureMessage;
import com.syvilia.core.model.SecureMessageThread;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.LinkedHashSet;

import logging.Logger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import ui.viewtypes.AlertMessageViewType;

public final class MessageThreadPresenter extends BaseViewModel<MessageThreadView> implements SecureMessageComposeModel.ComposeListener {
    public final SecureMessage message;
    public final SecureMessageThreadFetcher repository;
    public SecureMessageThread thread;
    public final LinkedHashSet<PortalItem<?>> jobs;
    public final SecureMessageComposeModel inputFilter;
    public final AlertMessageViewType adapter;
    public final MessageThreadDependencies dependencies;
    public final ClientHolder settings;

    public MessageThreadPresenter(SecureMessage message, MessageThreadDependencies deps, SecureMessageThreadFetcher repository, ClientHolder settings) {
        this.message = message;
        this.dependencies = deps;
        this.repository = repository;
        this.settings = settings;
        this.jobs = new LinkedHashSet();
        // The compose model is given this presenter as its ComposeListener, which is how
        // onSendClicked and setDraft get called.
        this.inputFilter = new SecureMessageComposeModel(this);
        this.adapter = new AlertMessageViewType(new BindingSource());
    }

    @Override
    public void onSendClicked() {
        ((MessageThreadView) getView()).closeKeyboard();
        ((MessageThreadView) getView()).navigateBack();
    }

    @Override
    public void setDraft(String draft) {
        // checkJwtToken receives the action instead of it running here; SendMessageBlock starts
        // only when the action is invoked.
        checkJwtToken(new SendMessageAction(draft));
        // Sets sending to true right after the send is requested, so bound compose views can
        // reflect the pending send.
        setInputFilterEnabled(true);
        MessageThreadDependencies dependencies = this.dependencies;
        // The analytics properties come from the patient of the message this presenter was created
        // with, not from the draft.
        String patientId = message.getPatient().getId();
        Logger.TreeBroadcaster log = Logger.broadcaster;
        log.setTag("MessageThreadFragment");
        log.debug("onSendMessageClicked");
        Analytics.trackEvent("MessageThreadFragment: onSendMessageClicked");
        AnalyticsContext analytics = dependencies.analytics;
        Pair[] properties = new Pair[2];
        // The same patient id is converted twice, once into a context id and once into a tracked
        // patient id, giving the event's two properties.
        String contextId = BindingAdapters.toContextId(patientId);
        properties[0] = new Pair<>("Context Id", contextId);
        String trackedPatientId = BindingAdapters.toPatientId(patientId);
        properties[1] = new Pair<>("Patient Id", trackedPatientId);
        BindingAdapters.trackEvent(analytics, "NativeMobile_MessageThread::SendMessage", properties);
    }

    private class SendMessageAction extends Lambda implements Function0 {
        final String draft;

        @Override
        public Object invoke() {
            // Runs in the presenter's viewModelScope, so the send stops if the ViewModel is
            // cleared; the draft is the text captured when the action was built.
            BuildersKt.launch(ViewModelKt.getViewModelScope(MessageThreadPresenter.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SendMessageBlock(MessageThreadPresenter.this, this.draft));
            return Unit.INSTANCE;
        }

        SendMessageAction(String str) {
            super(0);
            this.draft = str;
        }
    }

    /**
     * Writes the sending flag directly, then raises change notifications for three data-binding
     * property ids so bound views re-read the values that depend on it.
     */
    public void setInputFilterEnabled(boolean enabled) {
        SecureMessageComposeModel secureMessageComposeModel = this.inputFilter;
        secureMessageComposeModel.sending = enabled;
        secureMessageComposeModel.notifyPropertyChanged(45);
        secureMessageComposeModel.notifyPropertyChanged(61);
        secureMessageComposeModel.notifyPropertyChanged(34);
    }
}
