/*
 * Renders whichever step of a multi-step message flow the injected SelectionFlow reports, and
 * advances through that flow. onCreateView inflates the layout for that step once. onResume
 * attaches this fragment to the view model shared through the grandparent and starts the fetch or
 * refresh the step needs; bindState later pushes the resulting observable into the binding.
 * showLocations disables touch, waits 500 ms, pushes the next step onto the flow's stack and
 * launches navigation. bindState re-enables touch afterwards. Callbacks that concern the whole
 * flow are relayed to the grandparent QuariNoView when one is present.
 */
package com.syvilia.athenapatient.features.quarino;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import app.databinding.DetailsBindingBase;
import app.databinding.SelectPatientBinding;
import app.databinding.NextButtonBinding;
import app.databinding.InputFormBinding;
import app.databinding.RecyclerBindingBase;
import app.databinding.RecyclerBindingBase2;
import app.databinding.ContentBaseBinding2;
import app.databinding.ProviderLocationBaseBinding;
import app.databinding.MessageListBindingBase;

import app.messages.steps.MessageStep;
import app.selection.SelectionFlow;
import app.base.DataBindingObservable;
import app.recipient.model.TextItemState;

import quarino.FetchCompositionOptionsReference;
import quarino.FetchPatientsReference;
import quarino.FetchProviderLocationsReference;
import quarino.QuariNoBodyNavigateCoroutine;
import quarino.QuariNoBodyView;
import composition.MessageCompositionTracker;
import quarino.QuariNoView;

import controls.AccessibilityHost;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;

/**
 * Shows one step of the message composition flow. The layout is chosen from the injected flow's
 * current step, and most view callbacks are passed on to the QuariNoView two fragment
 * levels up.
 */
public final class QuariNoBodyFragment extends Hilt_QuariNoBodyFragment implements QuariNoBodyView {

    /**
     * Source of the current step for layout choice, navigation-bar colour and the next
     * destination, and its steps stack is pushed in showLocations. onResume and onRetry branch on
     * the step held in the view model's draft instead.
     */
    @Inject
    public SelectionFlow flowState;

    /**
     * Toggled around transitions. showLocations and setSendEnabled(true) disable touch controls,
     * while bindState and setSendEnabled(false) enable them. closeKeyboard delegates to it.
     */
    @Inject
    public AccessibilityHost touchController;
    /**
     * The first getValue(), in onResume or onRetry, resolves the grandparent and creates or finds
     * the shared instance in its store.
     */
    public final ViewModelLazy viewModel;

    /**
     * The view model belongs to the grandparent fragment, so every step fragment in the flow
     * shares one QuariNoBodyViewModel and its draft. It is resolved on the first
     * getValue(), so the grandparent must be attached by then.
     */
    public QuariNoBodyFragment() {
        // Bound to this fragment but not invoked until the owner lazy is first read.
        GrandparentFragmentProvider grandparentFragmentProvider = new GrandparentFragmentProvider(this);
        // One owner lazy feeds the store, extras and factory producers, so the grandparent is
        // looked up once. NONE skips locking, so reads must stay on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(grandparentFragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuariNoBodyViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerLazy);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(ownerLazy);
        // Also takes this fragment, whose default factory is the fallback when the owner offers
        // none.
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerLazy);
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Returns the grandparent only when it implements QuariNoView. It is null while
     * detached or nested differently, and then every forwarding method here does nothing.
     */
    public final QuariNoView getParentListener() {
        Fragment parentFragment;
        Fragment parentFragment2 = getParentFragment();
        if (parentFragment2 != null) {
            parentFragment = parentFragment2.getParentFragment();
        } else {
            parentFragment = null;
        }
        // instanceof is false for null, so a missing parent or grandparent also yields null.
        if (parentFragment instanceof QuariNoView) {
            return (QuariNoView) parentFragment;
        }
        return null;
    }

    @Override
    public final void navigateBack() {
        QuariNoView parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.navigateBack();
        }
    }

    @Override
    public final void showConfirmation() {
        QuariNoView parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.showConfirmation();
        }
    }

    /**
     * Relays to the parent's showFailedToSend, not to a method of the same name.
     */
    @Override
    public final void showEmptyState() {
        QuariNoView parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.showFailedToSend();
        }
    }

    /**
     * Relays to the parent's showThreeTries, not to a method of the same name.
     */
    @Override
    public final void showPatientList() {
        QuariNoView parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.showThreeTries();
        }
    }

    @Override
    public final void closeKeyboard() {
        AccessibilityHost accessibilityHost = this.touchController;
        if (accessibilityHost == null) {
            accessibilityHost = null;
        }
        accessibilityHost.closeKeyboard();
    }

    /**
     * Refreshes the shared view model for the step in its draft, then recolours the navigation bar
     * for the step in flowState.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        QuariNoBodyViewModel quariNoBodyViewModel = (QuariNoBodyViewModel) this.viewModel.getValue();
        // Assigned first because the branches below call getView() on the view model.
        quariNoBodyViewModel.view = this;
        int ordinal = quariNoBodyViewModel.draft.currentStep().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinals above 2 need no fetch, only a screen refresh.
                    quariNoBodyViewModel.updateScreen();
                } else if (quariNoBodyViewModel.locationOptions.isEmpty()) {
                    // Step 2 with no locations loaded renders first, then fetches locations once
                    // checkJwtToken passes the reference on.
                    quariNoBodyViewModel.updateScreen();
                    quariNoBodyViewModel.checkJwtToken(new FetchProviderLocationsReference(quariNoBodyViewModel));
                } else {
                    // Locations already cached: the draft's patient is re-sent to the parent and
                    // the screen re-rendered without fetching.
                    quariNoBodyViewModel.getView().onPatientSelected(quariNoBodyViewModel.draft.patient, null);
                    quariNoBodyViewModel.updateScreen();
                }
            } else if (quariNoBodyViewModel.draft.pending) {
                // Step 1 with a pending draft fetches composition options. Otherwise the draft's
                // patient is re-sent and the screen re-rendered.
                quariNoBodyViewModel.checkJwtToken(new FetchCompositionOptionsReference(quariNoBodyViewModel));
            } else {
                quariNoBodyViewModel.getView().onPatientSelected(quariNoBodyViewModel.draft.patient, null);
                quariNoBodyViewModel.updateScreen();
            }
        } else if (quariNoBodyViewModel.patientSelections.isEmpty()) {
            // Step 0 with an empty patient list fetches patients. Both step 0 paths tell the
            // parent no patient is chosen by calling onPatientSelected(null, null).
            quariNoBodyViewModel.checkJwtToken(new FetchPatientsReference(quariNoBodyViewModel));
            quariNoBodyViewModel.getView().onPatientSelected(null, null);
        } else {
            quariNoBodyViewModel.getView().onPatientSelected(null, null);
            quariNoBodyViewModel.updateScreen();
        }
        // Relayed on every resume, whatever the step.
        showSendSuccess();
        SelectionFlow selectionFlow = this.flowState;
        int stepOrdinal = (selectionFlow != null ? selectionFlow : null).currentStep().ordinal();
        // Ordinals 7 and 8 are the steps whose layouts are compose and review in onCreateView.
        // They get the action colour, and every other step gets white.
        if (stepOrdinal != 7 && stepOrdinal != 8) {
            applyNavigationBarColor(R.color.white);
        } else {
            applyNavigationBarColor(R.color.action_default);
        }
    }

    @Override
    public final void onPatientSelected(QuariNoPatient quariNoPatient, Option option) {
        QuariNoView parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.onPatientSelected(quariNoPatient, option);
        }
    }

    /**
     * true disables touch controls and false enables them. The flag is then relayed unchanged to
     * the parent.
     */
    @Override
    public final void setSendEnabled(boolean enabled) {
        AccessibilityHost accessibilityHost;
        if (enabled) {
            AccessibilityHost accessibilityHost2 = this.touchController;
            accessibilityHost = accessibilityHost2 != null ? accessibilityHost2 : null;
            accessibilityHost.disableTouchControls();
        } else {
            AccessibilityHost accessibilityHost3 = this.touchController;
            accessibilityHost = accessibilityHost3 != null ? accessibilityHost3 : null;
            accessibilityHost.enableTouchControls();
        }
        QuariNoView parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.setSendEnabled(enabled);
        }
    }

    /**
     * Moves the flow one step forward, or goes back when already on REVIEW_MESSAGE.
     */
    @Override
    public final void showLocations() {
        SelectionFlow selectionFlow = this.flowState;
        // No forward move exists from the review step, so navigateBack relays to the parent
        // instead.
        if ((selectionFlow != null ? selectionFlow : null).currentStep() == MessageStep.REVIEW_MESSAGE) {
            navigateBack();
            return;
        }
        AccessibilityHost accessibilityHost = this.touchController;
        if (accessibilityHost == null) {
            accessibilityHost = null;
        }
        // Touch stays disabled until bindState or setSendEnabled(false) re-enables it, which
        // blocks further taps during the delay.
        accessibilityHost.disableTouchControls();
        // Records the next step and navigates to it.
        final class Action extends Lambda implements Function0 {
            Action() {
                super(0);
            }

            @Override // function.Function0
            public final Object invoke() {
                // The step is read when the delayed action runs, not when showLocations was
                // called.
                QuariNoBodyFragment fragment = QuariNoBodyFragment.this;
                SelectionFlow selectionFlow = fragment.flowState;
                if (selectionFlow == null) {
                    selectionFlow = null;
                }
                // This switch maps the current step to a navigation action. The switch below must
                // pick the matching step to push, so change both together.
                int actionId;
                switch (selectionFlow.currentStep().ordinal()) {
                    case 0:
                        actionId = R.id.action_fragment_select_brand_patient_to_fragment_select_provider;
                        break;
                    case 1:
                        actionId = R.id.action_fragment_select_provider_to_fragment_select_provider_location;
                        break;
                    case 2:
                        actionId = R.id.action_fragment_select_provider_location_to_fragment_select_message_type;
                        break;
                    case 3: {
                        Option option = selectionFlow.option;
                        String idor = option != null ? option.getIdor() : null;
                        // Example: an idor equal to firstOptionIdor chooses the time-of-day
                        // action, and one equal to secondOptionIdor chooses medication. Any other
                        // idor goes to compose.
                        actionId = Intrinsics.areEqual(idor, selectionFlow.firstOptionIdor) ? R.id.action_fragment_select_message_type_to_fragment_select_appointment_time_of_day : Intrinsics.areEqual(idor, selectionFlow.secondOptionIdor) ? R.id.action_fragment_select_message_type_to_fragment_select_medication : R.id.action_fragment_select_message_type_to_fragment_compose_message;
                        break;
                    }
                    case 4:
                        actionId = R.id.action_fragment_select_appointment_time_of_day_to_fragment_fragment_select_appointment_weekday;
                        break;
                    case 5:
                        actionId = R.id.action_fragment_select_appointment_day_of_week_to_fragment_compose_message;
                        break;
                    case 6:
                        actionId = R.id.action_fragment_select_medication_to_fragment_compose_message;
                        break;
                    case 7:
                        actionId = R.id.action_fragment_compose_message_to_fragment_review_message;
                        break;
                    case 8:
                        actionId = R.id.action_fragment_review_message_to_fragment_messaging;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Holds the step that follows the current one. For ordinals 7 and 8 the
                // REVIEW_MESSAGE default is kept.
                Stack<MessageStep> stack = selectionFlow.steps;
                MessageStep messageStep = MessageStep.REVIEW_MESSAGE;
                MessageStep composeStep = MessageStep.COMPOSE_MESSAGE;
                switch (selectionFlow.currentStep().ordinal()) {
                    case 0:
                        messageStep = MessageStep.SELECT_PROVIDER;
                        break;
                    case 1:
                        messageStep = MessageStep.SELECT_PROVIDER_LOCATION;
                        break;
                    case 2:
                        messageStep = MessageStep.SELECT_MESSAGE_TYPE;
                        break;
                    case 3: {
                        Option option = selectionFlow.option;
                        String idor = option != null ? option.getIdor() : null;
                        // Mirrors the idor checks of the first switch, and a match breaks out
                        // here. For example, the firstOptionIdor match pushes SELECT_TIME_OF_DAY
                        // alongside the time-of-day action.
                        if (Intrinsics.areEqual(idor, selectionFlow.firstOptionIdor)) {
                            messageStep = MessageStep.SELECT_TIME_OF_DAY;
                            break;
                        }
                        if (Intrinsics.areEqual(idor, selectionFlow.secondOptionIdor)) {
                            messageStep = MessageStep.SELECT_MEDICATION;
                            break;
                        }
                    }
                    // other message types fall through to composing
                    case 5:
                    case 6:
                        messageStep = composeStep;
                        break;
                    // Ordinal 4 uses the time-of-day layout and is followed by the day-of-week
                    // step.
                    case 4:
                        messageStep = MessageStep.SELECT_DAY_OF_WEEK;
                        break;
                    case 7:
                    case 8:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Pushed only after both switches, so each read the same current step.
                stack.push(messageStep);
                // Runs in this fragment's lifecycle scope, so the navigation is cancelled if the
                // fragment is destroyed before it runs.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuariNoBodyNavigateCoroutine(fragment, actionId, null));
                return Unit.INSTANCE;
            }
        }
        final Action action = new Action();
        // Posted to the calling thread's Looper with a 500 ms delay. On a thread without a Looper
        // nothing is posted, so neither the push nor the navigation happens.
        final Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            new Handler(myLooper).postDelayed(action::invoke, 500L);
        }
    }

    @Override
    public final void showError() {
        QuariNoView parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.showError();
        }
    }

    public final void showSendSuccess() {
        QuariNoView parentListener = getParentListener();
        if (parentListener != null) {
            parentListener.showSendSuccess();
        }
    }

    /**
     * Recovers from a failed load. It re-renders, clears the loading state of the section for the
     * draft's step, reports the error and shows a dialog.
     */
    @Override
    public final void onRetry() {
        QuariNoBodyViewModel quariNoBodyViewModel = (QuariNoBodyViewModel) this.viewModel.getValue();
        quariNoBodyViewModel.updateScreen();
        int ordinal = quariNoBodyViewModel.draft.currentStep().ordinal();
        if (ordinal == 0) {
            // Ordinal 0 only re-notifies the header section. Ordinal 1 clears the recipient
            // section through setLoading(false).
            quariNoBodyViewModel.headerSection.notifyPropertyChanged(34);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                // Ordinal 2 sets the flag directly, so both property ids are notified by hand for
                // the binding to refresh. Ordinals above 2 reset no section.
                TextItemState textItemState = quariNoBodyViewModel.providerSection;
                textItemState.loading = false;
                textItemState.notifyPropertyChanged(34);
                textItemState.notifyPropertyChanged(57);
            }
        } else {
            quariNoBodyViewModel.recipientSection.setLoading(false);
        }
        MessageCompositionTracker quariNoTracker = MessageCompositionTracker.INSTANCE;
        String string = getString(R.string.network_error_dialog_message);
        quariNoTracker.getClass();
        // The report carries the fragment name and the localized dialog message, and the dialog
        // then shows that same string resource.
        Map details = MapsKt.mapOf(new Pair("Fragment:", "QuariNoBodyFragment"), new Pair("Error Message:", string));
        Crashes.trackError(new Exception(string), details, null);
        showErrorDialog(null, R.string.network_error_dialog_message, R.string.ok, null);
    }

    /**
     * Re-enables touch first, even when no binding exists yet to receive the observable.
     */
    @Override
    public final void bindState(DataBindingObservable observable) {
        AccessibilityHost accessibilityHost = this.touchController;
        if (accessibilityHost == null) {
            accessibilityHost = null;
        }
        accessibilityHost.enableTouchControls();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(8, observable);
        }
        // executePendingBindings applies the new variable at once instead of on the next frame, so
        // the step is drawn with its data before further input.
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 != null) {
            viewDataBinding2.executePendingBindings();
        }
    }

    /**
     * Inflates at most once per fragment instance. Later calls, for example after the view is
     * destroyed and recreated, reuse the kept binding and return its root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding viewDataBinding;
        ViewDataBinding newBinding;
        View view;
        if (this.binding == null) {
            MessageCompositionTracker quariNoTracker = MessageCompositionTracker.INSTANCE;
            SelectionFlow selectionFlow = this.flowState;
            if (selectionFlow == null) {
                selectionFlow = null;
            }
            String name = selectionFlow.currentStep().name();
            quariNoTracker.getClass();
            // Logged to Analytics only on first inflation, with the flow's step name.
            Analytics.trackEvent("User is currently on " + name + " from QuariNoBodyFragment");
            SelectionFlow selectionFlow2 = this.flowState;
            // Each case reads static fields first so the binding classes are initialized before inflating.
            switch ((selectionFlow2 != null ? selectionFlow2 : null).currentStep().ordinal()) {
                case 0: {
                    int initToken = SelectPatientBinding.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (SelectPatientBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_brand_patient, viewGroup, false, null);
                    break;
                }
                case 1: {
                    int initToken = ContentBaseBinding2.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (ContentBaseBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_provider, viewGroup, false, null);
                    break;
                }
                case 2: {
                    int initToken = ProviderLocationBaseBinding.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (ProviderLocationBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_provider_location, viewGroup, false, null);
                    break;
                }
                case 3: {
                    int initToken = RecyclerBindingBase2.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (RecyclerBindingBase2) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_message_type, viewGroup, false, null);
                    break;
                }
                case 4: {
                    int initToken = MessageListBindingBase.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (MessageListBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_time_of_day, viewGroup, false, null);
                    break;
                }
                case 5: {
                    int initToken = NextButtonBinding.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (NextButtonBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_day_of_week, viewGroup, false, null);
                    break;
                }
                case 6: {
                    int initToken = RecyclerBindingBase.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (RecyclerBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_medication, viewGroup, false, null);
                    break;
                }
                case 7: {
                    int initToken = InputFormBinding.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (InputFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_compose_message, viewGroup, false, null);
                    break;
                }
                case 8: {
                    int initToken = DetailsBindingBase.DEFAULT_VALUE;
                    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                    newBinding = (DetailsBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_review_message, viewGroup, false, null);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Kept on the fragment so the next onCreateView skips inflation and analytics.
            this.binding = newBinding;
        }
        viewDataBinding = this.binding;
        // Returns null only when no binding exists.
        if (viewDataBinding != null && (view = viewDataBinding.getRoot()) != null) {
            return view;
        }
        return null;
    }
}
