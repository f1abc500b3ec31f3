/*
 * Binds a TestResultSection to a result detail card. The card holds the title, interpretation,
 * narrative, patient note, observation list, ordering provider, patient name, birth date and sort
 * date, and it shows or hides the expanded, collapsed and attachment areas. The section is
 * observed as local field 1. Its header TestResultItem is observed as local field 0, and
 * executeBindings registers it whenever bits 1, 2 or 16 are set. An included attachments layout
 * has its own binding: invalidateAll and hasPendingBindings forward to it, and executeBindings
 * hands it the header and then runs it. Field changes only mark dirty bits, which executeBindings
 * takes and clears under the lock before writing each view group whose mask matches.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;
import com.syvilia.core.model.Provider;

import app.binding.BindingAdapters;
import app.results.ActionClickListener;
import app.results.ObservationItem;
import app.results.TestResultItem;
import app.results.TestResultSection;

import java.util.List;

public final class ResultDetailBinding extends CardListBinding {
    /**
     * Slot 19 (attachmentsLayout) hosts one included layout. That layout's binding is placed in
     * slot 22 of the 33-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by this object's lock. The field starts with every bit set, and
     * invalidateAll in the constructor narrows it to bit 16.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout expandedContent;
    public final CardView interpretationCard;
    public final CardView narrativeCard;
    public final CardView collapsedCard;
    public final LinearLayout attachmentsLayout;
    public final AvatarBaseBinding attachmentsBinding;
    public final LinearLayout observationsLayout;
    public final GenericRecyclerView observationsList;
    public final TextView providerNameText;
    public final TextView patientNameText;
    public final TextView dateOfBirthText;
    public final TextView sortDateText;
    public final CardView patientNoteCard;

    static {
        String[] layouts = {"list_item_attachments"};
        int[] indexes = {22};
        int[] layoutIds = {R.layout.list_item_attachments};
        sIncludes.layouts[19] = layouts;
        sIncludes.indexes[19] = indexes;
        sIncludes.layoutIds[19] = layoutIds;
        // Slots 23 to 32 are views with ids but no bound expression, so this class keeps no fields
        // for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_test_content, 23);
        sViewsWithIds.put(R.id.unbolded_text, 24);
        sViewsWithIds.put(R.id.auto_published_result_message_body, 25);
        sViewsWithIds.put(R.id.auto_published_result_message_body_2, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.interpretation_title, 28);
        sViewsWithIds.put(R.id.provider_narrative, 29);
        sViewsWithIds.put(R.id.divider_narrative, 30);
        sViewsWithIds.put(R.id.guideline_50_percent, 31);
        sViewsWithIds.put(R.id.guideline_70_percent, 32);
    }

    public ResultDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the superclass receives them.
    private ResultDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Nine views go to superclass fields. Their tags are cleared below together with this
        // class's own views.
        super(dataBindingComponent, view, (TextView) bindings[3], (CardView) bindings[8], (ImageButton) bindings[2],
                (TextView) bindings[14], (View) bindings[13], (TextView) bindings[15], (TextView) bindings[17],
                (TextView) bindings[11], (TextView) bindings[10]);
        this.label.setTag((Object) null);
        this.card.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.interpretationDivider.setTag((Object) null);
        this.valueText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.expandedContent = (ConstraintLayout) bindings[1];
        this.expandedContent.setTag((Object) null);
        this.interpretationCard = (CardView) bindings[12];
        this.interpretationCard.setTag((Object) null);
        this.narrativeCard = (CardView) bindings[16];
        this.narrativeCard.setTag((Object) null);
        this.collapsedCard = (CardView) bindings[18];
        this.collapsedCard.setTag((Object) null);
        this.attachmentsLayout = (LinearLayout) bindings[19];
        this.attachmentsLayout.setTag((Object) null);
        // The included binding comes from slot 22. It has to be assigned before the invalidateAll
        // call at the end of the constructor, because that call forwards to it.
        // setContainedBinding registers it as a child of this binding.
        this.attachmentsBinding = (AvatarBaseBinding) bindings[22];
        if (this.attachmentsBinding != null) {
            setContainedBinding(this.attachmentsBinding);
        }
        this.observationsLayout = (LinearLayout) bindings[20];
        this.observationsLayout.setTag((Object) null);
        this.observationsList = (GenericRecyclerView) bindings[21];
        this.observationsList.setTag((Object) null);
        this.providerNameText = (TextView) bindings[4];
        this.providerNameText.setTag((Object) null);
        this.patientNameText = (TextView) bindings[5];
        this.patientNameText.setTag((Object) null);
        this.dateOfBirthText = (TextView) bindings[6];
        this.dateOfBirthText.setTag((Object) null);
        this.sortDateText = (TextView) bindings[7];
        this.sortDateText.setTag((Object) null);
        this.patientNoteCard = (CardView) bindings[9];
        this.patientNoteCard.setTag((Object) null);
        this.narrativeText.setTag((Object) null);
        this.patientNoteText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TestResultSection testResultSection = this.viewModel;
        TestResultItem attachments = null;
        int attachmentsVisibility;
        int templateVisibility;
        List<ObservationItem> items;
        int expandedVisibility;
        String noteFromText;
        String patientName;
        String sortDate;
        String narrative;
        int patientNoteVisibility;
        String dateOfBirth;
        int reviewedVisibility;
        String quotedPatientNote;
        String interpretation;
        int interpretationVisibility;
        ActionClickListener actionClickListener;
        int narrativeVisibility;
        String providerName;
        String title;
        int collapsedVisibility;
        ActionClickListener valueClickListener;
        int interpretationCardVisibility;
        int itemsVisibility;
        // Mask 31 covers all five bits. 18 (2|16) drives most views, 22 (2|4|16) expandedContent and card,
        // 19 (1|2|16) the attachments, and 26 (2|8|16) collapsedCard.
        if ((31L & flags) != 0L) {
            // Bits 2 and 16 recompute every text, listener and content visibility from the
            // section. With no section, the texts and listeners stay null and the visibilities
            // stay VISIBLE (0).
            if ((flags & 18L) != 0L && testResultSection != null) {
                items = testResultSection.items;
                String patientNote = testResultSection.result.getPatientNote();
                // The patient note card is GONE for a null or empty note. valueText is VISIBLE
                // only for a templated result, while interpretationVisibility below applies the
                // reverse rule to detailText and its divider.
                patientNoteVisibility = patientNote == null || patientNote.length() == 0 ? 8 : 0;
                templateVisibility = testResultSection.result.getHasTemplate() ? 0 : 8;
                Context context = getRoot().getContext();
                Provider orderingProvider = testResultSection.result.getOrderingProvider();
                String displayAs;
                if (orderingProvider != null) {
                    displayAs = orderingProvider.getDisplayAs();
                } else {
                    displayAs = null;
                }
                // The footer falls back to a generic provider string when the ordering provider is
                // missing or has an empty display name. Otherwise that name is the single argument
                // to the note_from format.
                if (displayAs == null || displayAs.length() == 0) {
                    noteFromText = context.getString(R.string.note_from_healthcare_provider);
                } else {
                    Object[] formatArgs = new Object[1];
                    Provider orderingProvider2 = testResultSection.result.getOrderingProvider();
                    formatArgs[0] = orderingProvider2 != null ? orderingProvider2.getDisplayAs() : null;
                    noteFromText = context.getString(R.string.note_from, formatArgs);
                }
                interpretation = testResultSection.result.getInterpretation();
                // The observation area is GONE when the item list is null or empty.
                itemsVisibility = items == null || items.isEmpty() ? 8 : 0;
                // Null name parts become empty strings. A given name A with no family name gives
                // "A ", and two nulls give a single space.
                StringBuilder builder = new StringBuilder();
                String givenName = testResultSection.result.getPatient().getGivenName();
                StringBuilder append = builder.append(givenName == null ? "" : givenName).append(' ');
                String familyName = testResultSection.result.getPatient().getFamilyName();
                patientName = append.append(familyName == null ? "" : familyName).toString();
                attachmentsVisibility = testResultSection.result.getHasAttachments() ? 0 : 8;
                narrative = testResultSection.result.getNarrative();
                dateOfBirth = "(" + testResultSection.result.getPatient().getDateOfBirth() + ")";
                Context context2 = getRoot().getContext();
                // A missing display sort date leaves sortDate null. A date D on a result not
                // reviewed by a provider becomes the auto-published label, a space, then D; a
                // reviewed result shows D alone.
                if (testResultSection.result.getDisplayAsSortDate() == null) {
                    sortDate = null;
                } else {
                    sortDate = testResultSection.result.getDisplayAsSortDate();
                    if (!testResultSection.result.isReviewedByProvider()) {
                        sortDate = context2.getString(R.string.auto_published_capitalized) + " " + sortDate;
                    }
                }
                // Wraps the note in typographic double quotes for patientNoteText. This runs even
                // when the note card is hidden.
                quotedPatientNote = "\u201c" + testResultSection.result.getPatientNote() + "\u201d";
                interpretationVisibility = testResultSection.result.getHasTemplate() ? 8 : 0;
                // The action button and the value text each get a listener built on the section,
                // told apart by the second argument.
                actionClickListener = new ActionClickListener(testResultSection, 1);
                String narrative2 = testResultSection.result.getNarrative();
                // The narrative card is GONE for a null or empty narrative.
                narrativeVisibility = narrative2 == null || narrative2.length() == 0 ? 8 : 0;
                Context context3 = getRoot().getContext();
                Provider orderingProvider3 = testResultSection.result.getOrderingProvider();
                String displayAs2;
                if (orderingProvider3 != null) {
                    displayAs2 = orderingProvider3.getDisplayAs();
                } else {
                    displayAs2 = null;
                }
                // The provider name uses the same display-name test as the footer. When that name
                // is missing or empty, it falls back to a generic healthcare provider string.
                if (displayAs2 == null || displayAs2.length() == 0) {
                    providerName = context3.getString(R.string.healthcare_provider);
                } else {
                    Provider orderingProvider4 = testResultSection.result.getOrderingProvider();
                    providerName = orderingProvider4 != null ? orderingProvider4.getDisplayAs() : null;
                }
                valueClickListener = new ActionClickListener(testResultSection, 0);
                title = testResultSection.result.getTitle();
                // interpretationCard stays VISIBLE for templated results. Otherwise it is GONE
                // only when the interpretation is null or empty.
                if (!testResultSection.result.getHasTemplate()) {
                    String interpretation2 = testResultSection.result.getInterpretation();
                    if (interpretation2 == null || interpretation2.length() == 0) {
                        interpretationCardVisibility = 8;
                    } else {
                        interpretationCardVisibility = 0;
                    }
                } else {
                    interpretationCardVisibility = 0;
                }
            } else {
                interpretation = null;
                valueClickListener = null;
                items = null;
                noteFromText = null;
                patientName = null;
                sortDate = null;
                narrative = null;
                dateOfBirth = null;
                quotedPatientNote = null;
                actionClickListener = null;
                providerName = null;
                title = null;
                interpretationCardVisibility = 0;
                templateVisibility = 0;
                attachmentsVisibility = 0;
                patientNoteVisibility = 0;
                itemsVisibility = 0;
                interpretationVisibility = 0;
                narrativeVisibility = 0;
            }
            // Bits 2, 4 and 16 drive this step. expandedContent is VISIBLE only while expanded.
            // The card is GONE only for a provider-reviewed result that is collapsed, so a
            // reviewed but expanded result keeps it VISIBLE.
            if ((flags & 22L) != 0L && testResultSection != null) {
                expandedVisibility = testResultSection.expanded ? 0 : 8;
                reviewedVisibility = testResultSection.result.isReviewedByProvider() && !testResultSection.expanded ? 8 : 0;
            } else {
                expandedVisibility = 0;
                reviewedVisibility = 0;
            }
            // Bits 1, 2 and 16 drive this step. Re-registering local field 0 moves the header
            // observer to the section's current header, or drops it for a null section, so that a
            // later header field 0 change marks bit 1.
            if ((flags & 19L) != 0L) {
                if (testResultSection != null) {
                    attachments = testResultSection.header;
                } else {
                    attachments = null;
                }
                updateRegistration(0, attachments);
            }
            // collapsedCard becomes INVISIBLE (4) while expanded, keeping its space. Otherwise it
            // is VISIBLE.
            collapsedVisibility = (flags & 26L) != 0L && testResultSection != null && testResultSection.expanded ? 4 : 0;
        } else {
            interpretationVisibility = 0;
            interpretationCardVisibility = 0;
            narrativeVisibility = 0;
            itemsVisibility = 0;
            templateVisibility = 0;
            attachmentsVisibility = 0;
            reviewedVisibility = 0;
            expandedVisibility = 0;
            patientNoteVisibility = 0;
            items = null;
            valueClickListener = null;
            title = null;
            actionClickListener = null;
            interpretation = null;
            providerName = null;
            patientName = null;
            dateOfBirth = null;
            sortDate = null;
            narrative = null;
            quotedPatientNote = null;
            noteFromText = null;
            attachments = null;
            collapsedVisibility = 0;
        }
        // Writes are gated by the same masks, so defaults from a skipped branch never reach the
        // views. A header-only change (bit 1) touches just the included binding, and a field 74
        // change (bit 8) touches only collapsedCard.
        if ((flags & 18L) != 0L) {
            BindingAdapters.setText(this.label, title);
            this.actionButton.setOnClickListener(actionClickListener);
            BindingAdapters.setText(this.detailText, interpretation);
            this.detailText.setVisibility(interpretationVisibility);
            this.interpretationDivider.setVisibility(interpretationVisibility);
            this.valueText.setOnClickListener(valueClickListener);
            this.valueText.setVisibility(templateVisibility);
            this.interpretationCard.setVisibility(interpretationCardVisibility);
            this.narrativeCard.setVisibility(narrativeVisibility);
            this.attachmentsLayout.setVisibility(attachmentsVisibility);
            this.observationsLayout.setVisibility(itemsVisibility);
            BindingAdapters.setItems(this.observationsList, items);
            BindingAdapters.setText(this.providerNameText, providerName);
            BindingAdapters.setText(this.patientNameText, patientName);
            BindingAdapters.setText(this.dateOfBirthText, dateOfBirth);
            BindingAdapters.setText(this.sortDateText, sortDate);
            this.patientNoteCard.setVisibility(patientNoteVisibility);
            BindingAdapters.setText(this.narrativeText, narrative);
            BindingAdapters.setText(this.patientNoteText, quotedPatientNote);
            BindingAdapters.setText(this.footerText, noteFromText);
        }
        // A field 34 change (bit 4) lands here, re-reading the expanded state for expandedContent
        // and the card only.
        if ((flags & 22L) != 0L) {
            this.expandedContent.setVisibility(expandedVisibility);
            this.card.setVisibility(reviewedVisibility);
        }
        if ((flags & 26L) != 0L) {
            this.collapsedCard.setVisibility(collapsedVisibility);
        }
        if ((flags & 19L) != 0L) {
            this.attachmentsBinding.setImageData(attachments);
        }
        // Runs the included binding's pending work now, after it has received the header, so that
        // both finish in the same pass.
        executeBindingsOn(this.attachmentsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding is checked after the lock is released. Pending work on either side
        // reports true.
        if (this.attachmentsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Forwards the invalidate so the included binding also rebinds everything on its next
            // pass.
            this.dirtyFlags = 16L;
        }
        this.attachmentsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the section: its field 0 sets bit 2, field 34 sets bit 4 and field 74
        // sets bit 8. Local field 0 is the header, and only its field 0 counts, setting bit 1.
        // Unhandled ids return false, so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TestResultSection testResultSection = (TestResultSection) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
            } else if (fieldId == 34) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
            } else if (fieldId != 74) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
            }
            return true;
        }
        TestResultItem attachments = (TestResultItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (19 != variableId) {
            return false;
        }
        TestResultSection testResultSection = (TestResultSection) value;
        // Variable 19 is the section. It is observed as local field 1, leaving field 0 for the
        // header, and bit 2 triggers the full content pass.
        updateRegistration(1, testResultSection);
        this.viewModel = testResultSection;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
        return true;
    }
}
