/*
 * Binds the account settings screen to a SettingsState view model. The constructor maps the
 * inflated view tree into fields. setVariable and onFieldChange record what changed as bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits and pushes only the matching
 * values and listeners into the views. Four included list_item_account bindings get their click
 * listeners and labels from here and are flushed at the end of each pass. Bit 0x1 marks a new view
 * model or a field id 0 change, bits 0x2 to 0x10 mark single observed properties, and 0x20 (set by
 * invalidateAll) forces every update.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import androidx.core.app.NotificationManagerCompat;
import settings.SettingsCheckListener;
import settings.SettingsClickListener;
import settings.SettingsState;
import switches.CheckBindingAdapters;

public final class AccountSettingsBinding extends ButtonBarBinding {
    /**
     * Twenty binding slots; the static block registers the four included layouts under slot 10, so
     * mapBindings builds their bindings into slots 13 to 16.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Views with no binding tag are mapped by id to slots 17 to 19 so mapBindings can still find
     * them; the constructor reads them but keeps no field for them.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x20
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mainLayout;
    public final TextActionBinding feedbackItem;
    public final TextActionBinding privacyItem;
    public final TextActionBinding faqItem;
    public final TextActionBinding termsItem;
    public final TextView versionText;
    public final ConstraintLayout fingerprintLayout;
    public final ConstraintLayout biometricLayout;
    public final Switch biometricSwitch;
    public final View divider;
    public final ConstraintLayout fingerReaderLayout;
    public final TextView fingerStatusText;
    public final Switch fingerSwitch;
    public final TextView biometricInfoText;

    static {
        // The four includes sit under the LinearLayout in slot 10, which the constructor hands to
        // the superclass as the button bar.
        INCLUDES.setIncludes(10, new String[]{"list_item_account", "list_item_account", "list_item_account", "list_item_account"}, new int[]{13, 14, 15, 16}, new int[]{R.layout.list_item_account, R.layout.list_item_account,
                R.layout.list_item_account, R.layout.list_item_account});
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.greeting, 17);
        VIEWS_BY_ID.put(R.id.portal_img, 18);
        VIEWS_BY_ID.put(R.id.hammer_wrench_img, 19);
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array; the typed casts
        // in the private constructor depend on each view sitting at its expected index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_BY_ID));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 12 and the LinearLayout in slot 10 go to the superclass, which
        // exposes them as actionButton and buttonBar, used below.
        super(bindingComponent, root, (Button) bindings[12], (LinearLayout) bindings[10]);
        TextView greetingText = (TextView) bindings[17];
        ImageView hammerWrenchImage = (ImageView) bindings[19];
        ImageView portalImage = (ImageView) bindings[18];
        // Clearing the tag removes the binding marker that mapBindings read, so it is not left on
        // the view.
        actionButton.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        mainLayout = (ConstraintLayout) bindings[1];
        mainLayout.setTag(null);
        feedbackItem = (TextActionBinding) bindings[13];
        // Each included binding is registered as a child of this one; the null check skips a slot
        // that mapBindings left empty.
        if (feedbackItem != null) setContainedBinding(feedbackItem);
        privacyItem = (TextActionBinding) bindings[14];
        if (privacyItem != null) setContainedBinding(privacyItem);
        faqItem = (TextActionBinding) bindings[15];
        if (faqItem != null) setContainedBinding(faqItem);
        termsItem = (TextActionBinding) bindings[16];
        if (termsItem != null) setContainedBinding(termsItem);
        versionText = (TextView) bindings[11];
        versionText.setTag(null);
        fingerprintLayout = (ConstraintLayout) bindings[2];
        fingerprintLayout.setTag(null);
        biometricLayout = (ConstraintLayout) bindings[3];
        biometricLayout.setTag(null);
        biometricSwitch = (Switch) bindings[4];
        biometricSwitch.setTag(null);
        divider = (View) bindings[5];
        divider.setTag(null);
        fingerReaderLayout = (ConstraintLayout) bindings[6];
        fingerReaderLayout.setTag(null);
        fingerStatusText = (TextView) bindings[7];
        fingerStatusText.setTag(null);
        fingerSwitch = (Switch) bindings[8];
        fingerSwitch.setTag(null);
        biometricInfoText = (TextView) bindings[9];
        biometricInfoText.setTag(null);
        buttonBar.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first pass, so the included labels are
        // filled even before setVariable is called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change recorded while this pass
        // runs sets bits again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsState viewModel = this.viewModel;
        SettingsClickListener actionClick;
        SettingsClickListener mainClick;
        SettingsClickListener feedbackClick;
        SettingsClickListener privacyClick;
        SettingsClickListener faqClick;
        SettingsClickListener termsClick;
        SettingsClickListener fingerprintClick;
        SettingsCheckListener notificationsSwitchListener;
        SettingsCheckListener fingerprintSwitchListener;
        String version;
        int notificationsVisibility;
        int fingerReaderVisibility;
        int fingerprintLayoutVisibility;
        int biometricInfoTextRes;
        int fingerStatusColor;
        boolean notificationsEnabled;
        boolean isFingerprintEnabled;
        // Mask 0x3f is the union of every bit; when none is set, every local takes its empty
        // default in the final else branch.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Needs bit 0x1, 0x8 or 0x20. A field id 31 change alone sets 0x8, so on that pass
            // only the finger switch's checked state is refreshed.
            isFingerprintEnabled = (dirtyFlags & 0x29L) != 0L && viewModel != null
                    ? viewModel.biometrics.isBioAuthEnabled() : false;
            // Defaults to GONE (8). It stays GONE when the view model is present and is reset to
            // VISIBLE (0) in the branch below when it is not.
            fingerprintLayoutVisibility = 8;
            // Listeners, the version text and the visibilities are rebuilt only for a new view
            // model or a full invalidation (0x21); each listener pairs the view model with an
            // integer code.
            if ((dirtyFlags & 0x21L) != 0L && viewModel != null) {
                notificationsSwitchListener = new SettingsCheckListener(viewModel, 0);
                fingerprintClick = new SettingsClickListener(viewModel, 4);
                termsClick = new SettingsClickListener(viewModel, 2);
                feedbackClick = new SettingsClickListener(viewModel, 1);
                // This one flag drives both biometricLayout and divider visibility below: true
                // gives VISIBLE (0), false gives GONE (8).
                if (viewModel.showNotificationSettings) {
                    notificationsVisibility = 0;
                } else {
                    notificationsVisibility = 8;
                }
                privacyClick = new SettingsClickListener(viewModel, 6);
                faqClick = new SettingsClickListener(viewModel, 3);
                // The finger reader row and biometricInfoText share this visibility, so both hide
                // together when the reader is not available.
                if (viewModel.biometrics.isFingerReaderNotAvailable()) {
                    fingerReaderVisibility = 8;
                } else {
                    fingerReaderVisibility = 0;
                }
                // The version text is a fixed string literal here, not read from the view model.
                version = "1.12.1";
                mainClick = new SettingsClickListener(viewModel, 0);
                actionClick = new SettingsClickListener(viewModel, 5);
                fingerprintSwitchListener = new SettingsCheckListener(viewModel, 1);
            } else {
                fingerprintSwitchListener = null;
                notificationsSwitchListener = null;
                version = null;
                actionClick = null;
                mainClick = null;
                termsClick = null;
                feedbackClick = null;
                privacyClick = null;
                fingerprintClick = null;
                faqClick = null;
                fingerReaderVisibility = 0;
                notificationsVisibility = 0;
                fingerprintLayoutVisibility = 0;
            }
            // Bits 0x1, 0x10 or 0x20 select the info text: the enabled string when biometric auth
            // is on, otherwise the disabled string. Resource id 0 means no view model and later
            // yields null text.
            if ((dirtyFlags & 0x31L) != 0L && viewModel != null) {
                if (viewModel.biometrics.isBioAuthEnabled()) {
                    biometricInfoTextRes = R.string.biometric_info_text_enabled;
                } else {
                    biometricInfoTextRes = R.string.biometric_info_text_disabled_not_registered;
                }
            } else {
                biometricInfoTextRes = 0;
            }
            // Bits 0x1, 0x2 or 0x20. The system notification setting is queried through the view
            // model's context on each such pass, not cached.
            if ((dirtyFlags & 0x23L) != 0L && viewModel != null) {
                Context context = viewModel.contextProvider.context;
                notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            } else {
                notificationsEnabled = false;
            }
            // Bits 0x1, 0x4 or 0x20 select the colour: font_disabled when no finger is registered,
            // font_default otherwise, and 0 without a view model.
            fingerStatusColor = (dirtyFlags & 0x25L) != 0L && viewModel != null
                    ? viewModel.biometrics.isFingerNotRegistered() ? R.color.font_disabled : R.color.font_default : 0;
        } else {
            fingerprintSwitchListener = null;
            notificationsSwitchListener = null;
            version = null;
            fingerprintClick = null;
            privacyClick = null;
            mainClick = null;
            termsClick = null;
            fingerReaderVisibility = 0;
            fingerprintLayoutVisibility = 0;
            notificationsVisibility = 0;
            biometricInfoTextRes = 0;
            isFingerprintEnabled = false;
            fingerStatusColor = 0;
            notificationsEnabled = false;
            faqClick = null;
            feedbackClick = null;
            actionClick = null;
        }
        // Each apply block uses the same mask as its computation above, so a view is only written
        // on a pass that computed its value.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.actionButton.setOnClickListener(actionClick);
            this.mainLayout.setOnClickListener(mainClick);
            this.feedbackItem.setClickListener(feedbackClick);
            this.privacyItem.setClickListener(privacyClick);
            this.faqItem.setClickListener(faqClick);
            this.termsItem.setClickListener(termsClick);
            BindingAdapters.setText(this.versionText, version);
            this.fingerprintLayout.setOnClickListener(fingerprintClick);
            this.fingerprintLayout.setVisibility(fingerprintLayoutVisibility);
            this.biometricLayout.setVisibility(notificationsVisibility);
            // biometricSwitch is wired to the notifications listener here and to the notifications
            // state at 0x23 below.
            this.biometricSwitch.setOnCheckedChangeListener(notificationsSwitchListener);
            this.divider.setVisibility(notificationsVisibility);
            this.fingerReaderLayout.setVisibility(fingerReaderVisibility);
            this.fingerSwitch.setOnCheckedChangeListener(fingerprintSwitchListener);
            this.biometricInfoText.setVisibility(fingerReaderVisibility);
        }
        // The four item labels come from constant resources, so they are set only on a full
        // invalidation (0x20), not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.feedbackItem.setText(getRoot().getResources().getString(R.string.leave_us_app_feedback));
            this.privacyItem.setText(getRoot().getResources().getString(R.string.privacy_policy));
            this.faqItem.setText(getRoot().getResources().getString(R.string.frequently_asked_questions));
            this.termsItem.setText(getRoot().getResources().getString(R.string.terms_of_use));
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            CheckBindingAdapters.setChecked(this.biometricSwitch, notificationsEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            BindingAdapters.setTextColor(this.fingerStatusText, fingerStatusColor);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            CheckBindingAdapters.setChecked(this.fingerSwitch, isFingerprintEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // getText keeps any styling in the resource; an id of 0 clears the text.
            this.biometricInfoText.setText(biometricInfoTextRes != 0 ? getRoot().getContext().getText(biometricInfoTextRes) : null);
        }
        // Children are flushed after their texts and listeners were set in this pass, so they
        // render the new values at once.
        executeBindingsOn(this.feedbackItem);
        executeBindingsOn(this.privacyItem);
        executeBindingsOn(this.faqItem);
        executeBindingsOn(this.termsItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in any included binding also counts, because executeBindings flushes
        // the children.
        return this.feedbackItem.hasPendingBindings() || this.privacyItem.hasPendingBindings() || this.faqItem.hasPendingBindings() || this.termsItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x20 alone already matches every mask used in
            // executeBindings.
            this.mDirtyFlags = 32L;
        }
        // Children are invalidated as well, so their own bindings are redone along with this one.
        this.feedbackItem.invalidateAll();
        this.privacyItem.invalidateAll();
        this.faqItem.invalidateAll();
        this.termsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed; setVariable registers the view model there. Any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        SettingsState state = (SettingsState) localFieldObject;
        // each observed view-model property marks its own dirty bit
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            // An unrecognised field id returns false, telling the caller that nothing needs
            // rebinding.
            if (fieldId != 25) {
                return changed;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 8 is accepted; any other id returns false, so the caller knows it was
        // not handled.
        if (8 == variableId) {
            SettingsState state = (SettingsState) variable;
            // Moves the property observer from the previous view model to the new one, so
            // onFieldChange reports changes from this object only.
            updateRegistration(0, state);
            this.viewModel = state;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
