/*
 * Drives the message-composition screen header from an observable QuariNoItem. The current step
 * sets a six-step progress bar and its spoken description, the chosen patient and option form a
 * subtitle, and two click listeners go on the title and action button. The item's checked flag
 * switches between showing the nav host and showing the big header. setVariable and onFieldChange
 * only set dirty bits and request a rebind. executeBindings later reads and clears those bits and
 * updates just the view groups whose masks they touch.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.binding.BindingAdapters;
import app.messages.steps.MessageStep;
import app.recipient.model.ComposeButtonClickListener;
import app.recipient.model.QuariNoItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.syvilia.athenapatient.R;
import com.syvilia.core.model.QuariNoPatient;
import com.syvilia.core.model.Option;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.NoWhenBranchMatchedException;

/**
 * Binds a QuariNoItem to the header, progress bar and nav host of the composition
 * screen. Dirty bits: 1 means the item was replaced or its field 0 changed, 2 is field 18, 4 is
 * field 64, 8 is field 63 and 16 is a full rebind. Each group of views refreshes only when its
 * mask (17, 19, 21 or 25) shares a set bit.
 */
public final class QuariNoBinding extends ProgressBaseBinding {
    /**
     * Maps the two view ids that carry no binding expressions to array slots 8 and 9, which
     * mapBindings fills for them.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;
    public final FrameLayout navHostContainer;
    public final TextView headerText;
    public final LinearLayout progressContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.big_header, 8);
        sparseIntArray.put(R.id.nav_host_message_composition, 9);
    }

    public QuariNoBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are filled: 0 to 7 hold tagged views, and 8 and 9 are resolved through
        // viewIdIndices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndices));
    }

    private QuariNoBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Slots 1, 3, 5 and 2 go to the base as action button, title, progress indicator and
        // message text; the setTag calls below rely on the base having stored them in those
        // fields.
        super(bindingComponent, root, (ImageButton) boundViews[1], (TextView) boundViews[3], (LinearProgressIndicator) boundViews[5], (TextView) boundViews[2]);
        TextView bigHeader = (TextView) boundViews[8];
        FragmentContainerView navHost = (FragmentContainerView) boundViews[9];
        // All bits stay set until invalidateAll below replaces them with the full-rebind bit 16.
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.progressIndicator.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) boundViews[4];
        this.progressContainer = linearLayout;
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) boundViews[6];
        this.navHostContainer = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) boundViews[7];
        this.headerText = textView;
        textView.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the value; bit 16 alone falls inside every mask, so every
            // view group is refreshed on the next pass.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object localizedObject, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        QuariNoItem quariNoItem = (QuariNoItem) localizedObject;
        // Each watched field id sets exactly one bit, and any other id returns false so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 18) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 64) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId != 63) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object localizedObject) {
        if (8 != i) {
            return false;
        }
        QuariNoItem quariNoItem = (QuariNoItem) localizedObject;
        // Moves the slot-0 subscription to the new item so its later field changes call
        // onFieldChange.
        updateRegistration(0, quariNoItem);
        this.viewModel = quariNoItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuariNoItem quariNoItem = this.viewModel;
        int titleVisibility;
        int currentStepProgress;
        String progressDescription;
        int maxProgress;
        int navHostVisibility;
        boolean showHeader;
        ComposeButtonClickListener titleClickListener;
        String subtitle;
        ComposeButtonClickListener actionClickListener;
        // 31 covers all five bits; when none is set every value falls back to the defaults in the
        // else branch.
        if ((31 & j) != 0) {
            if ((j & 19) != 0) {
                String stepCount;
                int progressFormat;
                if (quariNoItem != null) {
                    // The step total is passed as text, next to the numeric position, into the
                    // progress format string.
                    stepCount = "6";
                    // Position of the current step in the six-step progress bar
                    switch (quariNoItem.model.currentStep().ordinal()) {
                        case 0:
                            currentStepProgress = 1;
                            break;
                        case 1:
                            currentStepProgress = 2;
                            break;
                        case 2:
                            currentStepProgress = 3;
                            break;
                        // Ordinals 3 to 6 all share position 4, so an item at ordinal 5 shows 4 of
                        // 6 and one at ordinal 8 shows 6 of 6.
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            currentStepProgress = 4;
                            break;
                        case 7:
                            currentStepProgress = 5;
                            break;
                        case 8:
                            currentStepProgress = 6;
                            break;
                        default:
                            // An ordinal above 8 throws rather than picking a position.
                            throw new NoWhenBranchMatchedException();
                    }
                    progressFormat = R.string.message_composition_progress;
                } else {
                    // With no item the progress is 0, and the 0 format id means no description is
                    // looked up.
                    currentStepProgress = 0;
                    progressFormat = 0;
                    stepCount = null;
                }
                // Example: at ordinal 2 the format resource is filled with 3 and "6".
                progressDescription = progressFormat != 0 ? getRoot().getContext().getString(progressFormat, Integer.valueOf(currentStepProgress), stepCount) : null;
            } else {
                currentStepProgress = 0;
                progressDescription = null;
            }
            // Mask 17 means the item was replaced or a full rebind is due; a null item falls to
            // the defaults below, which clear both listeners and set the progress maximum to 0.
            if ((17 & j) != 0 && quariNoItem != null) {
                Context context = getRoot().getContext();
                QuariNoPatient selectedPatient = quariNoItem.selectedPatient;
                String givenName = selectedPatient != null ? selectedPatient.getGivenName() : null;
                QuariNoPatient selectedPatient2 = quariNoItem.selectedPatient;
                String familyName = selectedPatient2 != null ? selectedPatient2.getFamilyName() : null;
                String fullName;
                // A full name is built only when both the given and family names are present.
                if (givenName == null || familyName == null) {
                    fullName = null;
                } else {
                    fullName = givenName + " " + familyName;
                }
                Option selectedOption = quariNoItem.selectedOption;
                String displayAs = selectedOption != null ? selectedOption.getDisplayAs() : null;
                String displayName;
                // Two option labels map to string resources, and any other non-null label is
                // title-cased below.
                if (Intrinsics.areEqual(displayAs, "Appointments and scheduling")) {
                    displayName = context.getString(R.string.appointments);
                } else {
                    if (Intrinsics.areEqual(displayAs, "Prescriptions and refills")) {
                        displayName = context.getString(R.string.prescriptions);
                    } else {
                        Option selectedOption2 = quariNoItem.selectedOption;
                        if (selectedOption2 != null) {
                            String displayAs2 = selectedOption2.getDisplayAs();
                            if (!(displayAs2 == null)) {
                                // Title-case each word of the option name
                                StringBuilder sb = new StringBuilder(displayAs2);
                                boolean atWordStart = true;
                                // Example: "MEDICAL question" becomes "Medical Question", because
                                // the first non-whitespace letter of each word is title-cased and
                                // each later letter is lower-cased, while runs of whitespace keep
                                // the word-start flag set.
                                for (int i = 0; i < sb.length(); i++) {
                                    char cCharAt = sb.charAt(i);
                                    if (atWordStart) {
                                        atWordStart = Character.isWhitespace(cCharAt);
                                        if (!atWordStart) {
                                            sb.setCharAt(i, Character.toTitleCase(cCharAt));
                                        }
                                    } else if (Character.isWhitespace(cCharAt)) {
                                        atWordStart = true;
                                    } else {
                                        sb.setCharAt(i, Character.toLowerCase(cCharAt));
                                    }
                                }
                                displayName = sb.toString();
                            } else {
                                displayName = null;
                            }
                        } else {
                            displayName = null;
                        }
                    }
                }
                // Neither part usable gives null, and a non-blank name alone gives the str_for
                // text, a space and the name. A label alone gives just the label, and both give
                // the name, " | ", then the label.
                if (displayName == null && (fullName == null || StringsKt.isBlank(fullName))) {
                    subtitle = null;
                } else if (displayName == null) {
                    subtitle = context.getString(R.string.str_for) + " " + fullName;
                } else if (fullName == null) {
                    subtitle = displayName;
                } else {
                    subtitle = fullName + " | " + displayName;
                }
                // New listeners are built on each such pass, both over the same item and told
                // apart by their second argument.
                titleClickListener = new ComposeButtonClickListener(quariNoItem, 0);
                actionClickListener = new ComposeButtonClickListener(quariNoItem, 1);
                // On the SELECT_BRAND_PATIENT step the title is INVISIBLE (4), which hides it but
                // keeps its layout space.
                if (quariNoItem.model.currentStep() == MessageStep.SELECT_BRAND_PATIENT) {
                    titleVisibility = 4;
                } else {
                    titleVisibility = 0;
                }
                // Matches the six positions the step switch above can produce.
                maxProgress = 6;
            } else {
                titleVisibility = 0;
                maxProgress = 0;
                actionClickListener = null;
                subtitle = null;
                titleClickListener = null;
            }
            // The nav host and the big header follow the same checked flag in opposite ways: an
            // unchecked item makes the nav host INVISIBLE, and a checked one shows the header.
            // With no item the nav host stays visible and the header is hidden.
            navHostVisibility = (21 & j) != 0 && quariNoItem != null && !quariNoItem.checked ? 4 : 0;
            showHeader = (25 & j) != 0 && quariNoItem != null && quariNoItem.checked;
        } else {
            titleVisibility = 0;
            showHeader = false;
            maxProgress = 0;
            navHostVisibility = 0;
            currentStepProgress = 0;
            titleClickListener = null;
            subtitle = null;
            progressDescription = null;
            actionClickListener = null;
        }
        // Listeners, title visibility, progress maximum and subtitle are written together, so
        // replacing the item with null clears all of them at once.
        if ((17 & j) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            this.titleText.setOnClickListener(titleClickListener);
            this.titleText.setVisibility(titleVisibility);
            this.progressIndicator.setMax(maxProgress);
            BindingAdapters.setText(this.messageText, subtitle);
        }
        // Progress position and description also refresh on bit 2 alone, without touching the
        // maximum set under mask 17.
        if ((19 & j) != 0) {
            this.progressIndicator.setProgress(currentStepProgress);
            // The content description is applied only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.progressContainer.setContentDescription(progressDescription);
            }
        }
        if ((21 & j) != 0) {
            this.navHostContainer.setVisibility(navHostVisibility);
        }
        if ((j & 25) != 0) {
            BindingAdapters.setVisible(this.headerText, showHeader);
        }
    }
}
