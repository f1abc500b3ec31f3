/*
 * Drives a step-by-step message composition screen, keeping the user's choices in a SelectionFlow
 * draft and one bindable state object per step. The single-choice callbacks for provider,
 * location, message type, category and medication first uncheck the rows of their own group. Every
 * single-choice callback, patient included, also unchecks the rows of later groups and empties the
 * multi-select section when the new value differs from the draft's. It then stores the value and
 * asks the view to showLocations. The group order is patient, provider, location, message type,
 * category, medication, recipients, so a change resets everything after it. updateScreen binds the
 * state for draft.currentStep(), and onConfirm logs analytics and passes sending to
 * SendMessageAction.
 */
package com.syvilia.athenapatient.features.quarino;

import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;
import com.syvilia.core.model.ProviderLocation;
import com.syvilia.network.model.PatientInformation;

import app.appointment.usecase.AddressFormatter;
import app.appointment.usecase.ApiClientHolder;
import app.appointment.usecase.BrandsFetcher;
import app.appointment.usecase.CompositionOptionsSource;
import app.base.BaseViewModel;
import app.base.DataBindingObservable;
import app.core.AnalyticsContext;
import app.recipient.model.ConfirmItem;
import app.recipient.model.ConfirmationState;
import app.recipient.model.HasEmptyIdor;
import app.recipient.model.ItemListHolder;
import app.recipient.model.ItemListHolderB;
import app.recipient.model.ItemListHolderC;
import app.recipient.model.MedicationItem;
import app.recipient.model.MedicationItemList;
import app.recipient.model.MessageHeaderItem;
import app.recipient.model.MessageTypeItem;
import app.recipient.model.OptionItem;
import app.recipient.model.OptionSelectionState;
import app.recipient.model.OptionToggleItem;
import app.recipient.model.PatientItem;
import app.recipient.model.ProviderItem;
import app.recipient.model.ProviderLocationItem;
import app.recipient.model.TextItemState;
import app.selection.SelectionFlow;

import helpers.PatientInformationLookup;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import adapter.PortalItem;

import quarino.QuariNoBodyView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Implements the listener interfaces of the row and section types, so items and sections built
 * with this as their callback report back to the methods below.
 */
public final class QuariNoBodyViewModel extends BaseViewModel<QuariNoBodyView> implements ConfirmationState.DismissListener, OptionSelectionState.OptionSelectionListener, MessageHeaderItem.HeaderListener, ConfirmItem.ConfirmCallbacks, PatientItem.PatientCallbacks, ProviderItem.ProviderCallbacks, ProviderLocationItem.ProviderLocationCallbacks, MessageTypeItem.MessageTypeCallbacks, OptionItem.OptionCallbacks, OptionToggleItem.OptionToggleCallbacks, MedicationItem.MedicationCallbacks {

    public static final int DEFAULT_VALUE;

    public final CompositionOptionsSource navigator;
    public final AddressFormatter attachmentStore;
    public final ApiClientHolder dataStore;
    public final ItemListHolder headerSection;
    public final ConfirmationState recipientSection;
    public final TextItemState providerSection;
    public final ItemListHolderC locationSection;
    public final ItemListHolderB specialtySection;
    public final OptionSelectionState selectionSection;
    public final MedicationItemList attachmentSection;
    public final MessageHeaderItem templateSection;
    public final ConfirmItem signatureSection;
    public final java.util.LinkedHashMap<QuariNoPatient, PortalItem<?>> patientSelections;
    /**
     * Provider rows keyed by option; besides being unchecked, this map is emptied outright when
     * the patient changes.
     */
    public final java.util.LinkedHashMap<Option, ProviderItem> providerOptions;
    public final java.util.LinkedHashMap<ProviderLocation, ProviderLocationItem> locationOptions;
    public final java.util.LinkedHashMap<Option, MessageTypeItem> specialtyOptions;
    /**
     * Category and recipient rows are stored as generic PortalItems; their binding models are cast
     * to OptionItem and OptionToggleItem respectively, and any other model type throws
     * ClassCastException.
     */
    public final java.util.LinkedHashMap<Option, PortalItem<?>> categoryOptions;
    public final java.util.LinkedHashMap<Option, PortalItem<?>> recipientOptions;
    public final java.util.LinkedHashMap<Option, MedicationItem> serviceOptions;
    public final AnalyticsContext analytics;
    public final SelectionFlow draft;
    public final BrandsFetcher repository;
    public int pendingRequests;

    static {
        DEFAULT_VALUE = 0;
        // The companion instance is created but not kept.
        new Companion(0);
    }

    /**
     * Stores the injected collaborators and builds all nine step states up front;
     * ConfirmationState, OptionSelectionState, MessageHeaderItem and ConfirmItem receive this as
     * listener, and ConfirmItem also gets the same SelectionFlow kept in draft.
     */
    @javax.inject.Inject
    public QuariNoBodyViewModel(AnalyticsContext analytics, SelectionFlow composition, BrandsFetcher repository, CompositionOptionsSource navigator, AddressFormatter attachmentStore, ApiClientHolder dataStore) {
        super();

        this.analytics = analytics;
        this.draft = composition;
        this.repository = repository;
        this.navigator = navigator;
        this.attachmentStore = attachmentStore;
        this.dataStore = dataStore;

        headerSection = new ItemListHolder();
        recipientSection = new ConfirmationState(this);
        providerSection = new TextItemState();
        locationSection = new ItemListHolderC();
        specialtySection = new ItemListHolderB();
        selectionSection = new OptionSelectionState(this);
        attachmentSection = new MedicationItemList();
        templateSection = new MessageHeaderItem(this);
        signatureSection = new ConfirmItem(composition, this);

        patientSelections = new LinkedHashMap();
        providerOptions = new LinkedHashMap();
        locationOptions = new LinkedHashMap();
        specialtyOptions = new LinkedHashMap();
        categoryOptions = new LinkedHashMap();
        recipientOptions = new LinkedHashMap();
        serviceOptions = new LinkedHashMap();
    }

    @Override
    public void onLocationSelected(ProviderLocation location) {
        // Location rows are unchecked even when the same location is picked again; only the
        // dependent groups hang on the comparison below.
        java.util.Iterator<ProviderLocationItem> items = locationOptions.values().iterator();
        while (items.hasNext()) {
            items.next().setChecked(false);
        }
        // Intrinsics.areEqual is a null-safe equals, so a first pick against a null draft.location
        // counts as a change and resets the message type, medication, category and recipient rows.
        if (!Intrinsics.areEqual(location, draft.location)) {
            java.util.Iterator<MessageTypeItem> it = specialtyOptions.values().iterator();
            while (it.hasNext()) {
                it.next().setChecked(false);
            }
            java.util.Iterator<MedicationItem> it2 = serviceOptions.values().iterator();
            while (it2.hasNext()) {
                it2.next().setChecked(false);
            }
            java.util.Iterator<PortalItem<?>> it3 = categoryOptions.values().iterator();
            while (it3.hasNext()) {
                Object item = it3.next().getBindingModel();
                ((OptionItem) item).setChecked(false);
            }
            java.util.Iterator<PortalItem<?>> it4 = recipientOptions.values().iterator();
            while (it4.hasNext()) {
                Object item = it4.next().getBindingModel();
                ((OptionToggleItem) item).clearChecked(false);
            }
            selectionSection.clearAll();
        }
        // The draft is updated only after the comparison, which needs the previous location.
        draft.setLocation(location);
        getView().showLocations();
    }

    @Override
    public void onChanged(String subject, String body) {
        // The subject goes to the draft's note and the body to its summary; the keyboard is closed
        // before the view refreshes.
        draft.setNote(subject);
        draft.setSummary(body);
        getView().closeKeyboard();
        getView().showLocations();
    }

    @Override
    public void onOptionsSelected(java.util.List<Option> options) {
        // Scans for an option whose Idor equals the empty string and stops at the first hit; an
        // empty list skips the scan and is stored as given.
        boolean emptyIdor = false;
        if (!options.isEmpty()) {
            java.util.Iterator<Option> it = options.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getIdor(), "")) {
                    emptyIdor = true;
                    break;
                }
            }
        }

        // One such option makes the whole selection count as none: three options with the second
        // having an empty Idor store EmptyList, while three with non-empty Idors are stored
        // unchanged.
        if (emptyIdor) {
            draft.setOptions(EmptyList.INSTANCE);
        } else {
            draft.setOptions(options);
        }

        // Refreshes the header from the draft's selection kind and brand, passing no medication.
        MessageHeaderItem.setSelection(this.templateSection, draft.selectionKind(), draft.brand, null, 4);
        this.getView().showLocations();
    }

    @Override
    public void onProviderSelected(Option brand) {
        java.util.Iterator<ProviderItem> it = providerOptions.values().iterator();
        while (it.hasNext()) {
            it.next().setChecked(false);
        }

        // The provider step's text shows the chosen display name; notifyChange makes bound views
        // re-read it.
        TextItemState state = providerSection;
        state.text = brand.getDisplayAs();
        state.notifyChange();

        // A different brand resets the location, message type, medication, category and recipient
        // rows and the multi-select section.
        if (!Intrinsics.areEqual(brand, draft.brand)) {
            java.util.Iterator<ProviderLocationItem> it4 = locationOptions.values().iterator();
            while (it4.hasNext()) it4.next().setChecked(false);
            java.util.Iterator<MessageTypeItem> it5 = specialtyOptions.values().iterator();
            while (it5.hasNext()) it5.next().setChecked(false);
            java.util.Iterator<MedicationItem> it6 = serviceOptions.values().iterator();
            while (it6.hasNext()) it6.next().setChecked(false);
            java.util.Iterator<PortalItem<?>> it7 = categoryOptions.values().iterator();
            while (it7.hasNext()) {
                Object item = it7.next().getBindingModel();
                ((OptionItem) item).setChecked(false);
            }
            java.util.Iterator<PortalItem<?>> it8 = recipientOptions.values().iterator();
            while (it8.hasNext()) {
                Object item = it8.next().getBindingModel();
                ((OptionToggleItem) item).clearChecked(false);
            }
            selectionSection.clearAll();
        }
        draft.setBrand(brand);
        getView().showLocations();
    }

    @Override
    public void onMedicationSelected(Option template) {
        java.util.Iterator<MedicationItem> it = serviceOptions.values().iterator();
        while (it.hasNext()) it.next().setChecked(false);
        // A new medication resets only the recipient rows and the multi-select section; category
        // and earlier choices stay.
        if (!Intrinsics.areEqual(template, draft.medication)) {
            java.util.Iterator<MedicationItem> it2 = serviceOptions.values().iterator();
            while (it2.hasNext()) it2.next().setChecked(false);
            java.util.Iterator<PortalItem<?>> it3 = recipientOptions.values().iterator();
            while (it3.hasNext()) {
                Object item = it3.next().getBindingModel();
                ((OptionToggleItem) item).clearChecked(false);
            }
            selectionSection.clearAll();
        }
        draft.setMedication(template);
        // The header gets the selection kind and the new medication, with no brand.
        MessageHeaderItem.setSelection(this.templateSection, draft.selectionKind(), null, draft.medication, 2);
        this.getView().showLocations();
    }

    @Override
    public void onMessageTypeSelected(Option service) {
        java.util.Iterator<MessageTypeItem> it = specialtyOptions.values().iterator();
        while (it.hasNext()) it.next().setChecked(false);

        // Compared by Idor only: a different Idor, or a first pick while draft.option is null and
        // the new Idor is non-null, blanks the header's subject, body and their lengths before
        // refreshAll redraws it.
        if (!Intrinsics.areEqual(service.getIdor(), draft.option != null ? draft.option.getIdor() : null)) {
            MessageHeaderItem header = this.templateSection;
            header.subject = "";
            header.body = "";
            header.subjectLength = 0;
            header.bodyLength = 0;
            MessageHeaderItem.refreshAll(header);
        }

        // This check uses full equality, so an option with the same Idor but otherwise unequal
        // keeps the header text yet still resets the medication, category and recipient rows.
        if (!Intrinsics.areEqual(service, draft.option)) {
            java.util.Iterator<MedicationItem> items = serviceOptions.values().iterator();
            while (items.hasNext()) items.next().setChecked(false);
            java.util.Iterator<PortalItem<?>> it2 = categoryOptions.values().iterator();
            while (it2.hasNext()) {
                Object item = it2.next().getBindingModel();
                ((OptionItem) item).setChecked(false);
            }
            java.util.Iterator<PortalItem<?>> it3 = recipientOptions.values().iterator();
            while (it3.hasNext()) {
                Object item = it3.next().getBindingModel();
                ((OptionToggleItem) item).clearChecked(false);
            }
            selectionSection.clearAll();
        }

        // The local shadows the field but refers to the same draft object.
        SelectionFlow draft = this.draft;
        draft.setOption(service);
        // The chosen option's Idor is remembered in one of two draft slots by exact display text:
        // "Appointments and scheduling" fills firstOptionIdor, "Prescriptions and refills" fills
        // secondOptionIdor, and any other text leaves both unchanged.
        boolean isAppointments = Intrinsics.areEqual(draft.option != null ? draft.option.getDisplayAs() : null, "Appointments and scheduling");
        if (isAppointments) {
            Option op = draft.option;
            if (op != null) draft.firstOptionIdor = op.getIdor();
        } else {
            boolean isPrescriptions = Intrinsics.areEqual(draft.option != null ? draft.option.getDisplayAs() : null, "Prescriptions and refills");
            if (isPrescriptions) {
                Option op = draft.option;
                if (op != null) draft.secondOptionIdor = op.getIdor();
            }
        }

        getView().onPatientSelected(this.draft.patient, this.draft.option);
        MessageHeaderItem.setSelection(this.templateSection, draft.selectionKind(), null, null, 6);
        getView().onPatientSelected(this.draft.patient, this.draft.option);
        this.getView().showLocations();
    }

    @Override
    public void onDismiss() {
        // Dismissing the confirmation step leaves the screen through the view.
        getView().navigateBack();
    }

    @Override
    public void onPatientSelected(QuariNoPatient patient) {
        // A different patient, including a first pick against a null draft.patient, unchecks the
        // rows of every other group and empties the multi-select section.
        if (!Intrinsics.areEqual(patient, draft.patient)) {
            java.util.Iterator<ProviderItem> items = providerOptions.values().iterator();
            while (items.hasNext()) items.next().setChecked(false);

            java.util.Iterator<ProviderLocationItem> locations = locationOptions.values().iterator();
            while (locations.hasNext()) locations.next().setChecked(false);

            java.util.Iterator<MessageTypeItem> locs = specialtyOptions.values().iterator();
            while (locs.hasNext()) locs.next().setChecked(false);

            java.util.Iterator<MedicationItem> spec = serviceOptions.values().iterator();
            while (spec.hasNext()) spec.next().setChecked(false);

            java.util.Iterator<PortalItem<?>> serv = categoryOptions.values().iterator();
            while (serv.hasNext()) {
                ((OptionItem) serv.next().getBindingModel()).setChecked(false);
            }

            java.util.Iterator<PortalItem<?>> cats = recipientOptions.values().iterator();
            while (cats.hasNext()) {
                ((OptionToggleItem) cats.next().getBindingModel()).clearChecked(false);
            }

            selectionSection.clearAll();
        }

        // On the same test, provider rows are removed from the map rather than unchecked and
        // draft.pending is raised, so no provider rows from the previous patient remain.
        if (!Intrinsics.areEqual(patient, draft.patient)) {
            providerOptions.clear();
            draft.pending = true;
        }

        // setPatient runs last because both checks above need the previous patient.
        draft.setPatient(patient);
        getView().showLocations();
    }

    @Override
    public void onConfirm() {
        try {
            // Analytics are sent only when a patient is set; with none, sending still proceeds.
            QuariNoPatient patient = draft.patient;
            if (patient != null) {
                String id = patient.getId();
                // The patient's id is looked up for the context and patient ids in the event
                // payload; JSONObject.put can throw the checked JSONException, which the catch
                // passes on unchanged.
                PatientInformation info = PatientInformationLookup.lookup(id);

                JSONObject details = new JSONObject()
                        .put("Context Id", info.getContextId())
                        .put("Patient Id", info.getPatientId());

                this.analytics.track(details, "NativeMobile_ComposeMessage::SendMessage");
            }
            getView().setSendEnabled(true);
            // checkJwtToken is given a SendMessageAction wrapping this view model; when invoked,
            // that action launches the send coroutine.
            this.checkJwtToken(new SendMessageAction(this));
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only ends the branch for Java's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onUncheck(Option option) {
        // Recipient toggle rows whose key has an empty Idor are unchecked, and all medication rows
        // too, before the set changes.
        java.util.Iterator<java.util.Map.Entry<Option, PortalItem<?>>> it = recipientOptions.entrySet().iterator();
        while (it.hasNext()) {
            java.util.Map.Entry entry = it.next();
            if (Intrinsics.areEqual(((Option) entry.getKey()).getIdor(), "")) {
                Object item = ((PortalItem<?>) entry.getValue()).getBindingModel();
                ((OptionToggleItem) item).clearChecked(false);
            }
        }

        java.util.Iterator<MedicationItem> serviceIt = this.serviceOptions.values().iterator();
        while (serviceIt.hasNext()) serviceIt.next().setChecked(false);

        // Toggles membership: a selected option is removed; otherwise elements matched by
        // HasEmptyIdor are dropped and the option added. Example: {A} then onUncheck(B) gives {A,
        // B} less any HasEmptyIdor matches, and onUncheck(A) then gives {B}. Each change is
        // followed by notifyChanged.
        if (this.selectionSection.selected.contains(option)) {
            OptionSelectionState state = this.selectionSection;
            java.util.Set<Option> list = state.selected;
            list.remove(option);
            state.notifyChanged();
        } else {
            OptionSelectionState state4 = this.selectionSection;
            CollectionsKt.removeAll(state4.selected, HasEmptyIdor.INSTANCE);
            state4.notifyChanged();

            OptionSelectionState state5 = this.selectionSection;
            state5.selected.add(option);
            state5.notifyChanged();
        }
    }

    @Override
    public void onOptionSelected(Option requester) {
        // Category rows are unchecked unconditionally first.
        java.util.Iterator<PortalItem<?>> serviceIt = this.categoryOptions.values().iterator();
        while (serviceIt.hasNext()) {
            Object item = ((PortalItem<?>) serviceIt.next()).getBindingModel();
            ((OptionItem) item).setChecked(false);
        }

        // A new category clears the recipient rows, the multi-select section and the medication
        // rows; picking the same category again leaves them.
        if (!Intrinsics.areEqual(requester, this.draft.category)) {
            java.util.Iterator<PortalItem<?>> recIt = this.recipientOptions.values().iterator();
            while (recIt.hasNext()) {
                Object item = recIt.next().getBindingModel();
                ((OptionToggleItem) item).clearChecked(false);
            }

            selectionSection.clearAll();

            java.util.Iterator<MedicationItem> drawerIt = this.serviceOptions.values().iterator();
            while (drawerIt.hasNext()) drawerIt.next().setChecked(false);
        }

        this.draft.setCategory(requester);
        this.getView().showLocations();
    }

    /**
     * Maps the current step's ordinal to its state, 0 to headerSection through 8 to
     * signatureSection, and binds it; ordinal 3, for instance, binds locationSection, and an
     * ordinal above 8 throws NoWhenBranchMatchedException.
     */
    public final void updateScreen() {
        QuariNoBodyView view = this.getView();
        DataBindingObservable observable;
        switch (draft.currentStep().ordinal()) {
            case 0:
                observable = this.headerSection;
                break;
            case 1:
                observable = this.recipientSection;
                break;
            case 2:
                observable = this.providerSection;
                break;
            case 3:
                observable = this.locationSection;
                break;
            case 4:
                observable = this.specialtySection;
                break;
            case 5:
                observable = this.selectionSection;
                break;
            case 6:
                observable = this.attachmentSection;
                break;
            case 7:
                observable = this.templateSection;
                break;
            case 8:
                observable = this.signatureSection;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        view.bindState(observable);
    }

    @Override
    public void onCheck(Option option) {
        // Unlike onUncheck, the recipient toggle rows with a non-empty Idor are unchecked here,
        // and those with an empty Idor are left.
        java.util.Iterator<java.util.Map.Entry<Option, PortalItem<?>>> it = recipientOptions.entrySet().iterator();
        while (it.hasNext()) {
            java.util.Map.Entry entry = it.next();
            boolean empty = Intrinsics.areEqual(((Option) entry.getKey()).getIdor(), "");
            if (!empty) {
                Object item = ((PortalItem<?>) entry.getValue()).getBindingModel();
                ((OptionToggleItem) item).clearChecked(false);
            }
        }

        // Checking is single-choice: a selected option is removed, otherwise the set is cleared
        // and then holds only the new option. Example: {A} then onCheck(B) gives {B}; onCheck(B)
        // again gives an empty set.
        if (this.selectionSection.selected.contains(option)) {
            OptionSelectionState state = this.selectionSection;
            java.util.Set<Option> list = state.selected;
            list.remove(option);
            state.notifyChanged();
        } else {
            this.selectionSection.clearAll();

            OptionSelectionState state2 = this.selectionSection;
            state2.selected.add(option);
            state2.notifyChanged();
        }
    }

    // Lets checked exceptions (such as those from JSONObject.put) pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The int argument is ignored; this only delegates to the private constructor.
         */
        public Companion(int marker) {
            this();
        }
    }
}
