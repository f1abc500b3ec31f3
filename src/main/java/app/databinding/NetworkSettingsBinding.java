/*
 * Binds a FormViewModel onto a network settings form: a domain dropdown, host and port text
 * fields, an environment radio group, the amplitudeSwitch, a submit button and a click on the root
 * layout. setVariable and onFieldChange only set bits and request a rebind, and executeBindings
 * takes and clears the bits and acts on them. Bit 1 means a new or wholly changed model and bit 4
 * a full refresh; either one rewires every listener, adapter and watcher. Bit 2 comes from
 * property id 58 and only redoes the radio-group check, which follows the model's errorState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.network.constant.LoginErrorState;
import com.syvilia.network.model.Domain;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.DomainSelectAdapter;
import app.adapters.TextWatcherAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import features.login.ActionClickListener;
import listeners.AmplitudeToggleListener;
import features.login.DomainSelectListener;
import features.login.EnvironmentCheckListener;
import features.login.FormViewModel;
import features.login.HostTextWatcher;
import features.login.PortTextWatcher;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class NetworkSettingsBinding extends ComposeFormBindingBase {

    /**
     * Gives mapBindings slots 7 to 15 for views found by view id; the constructor reads those only
     * into locals.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.choose_network_environment, 7);
        viewIndexMap.put(R.id.api_deprecation_date, 8);
        viewIndexMap.put(R.id.api_deprecation_version, 9);
        viewIndexMap.put(R.id.default_login, 10);
        viewIndexMap.put(R.id.context_lockout, 11);
        viewIndexMap.put(R.id.context_not_valid, 12);
        viewIndexMap.put(R.id.context_not_enabled, 13);
        viewIndexMap.put(R.id.no_portal_mappings, 14);
        viewIndexMap.put(R.id.amplitude_switch, 15);
    }

    public final ConstraintLayout rootLayout;
    public final TextInputEditText domainEditText;
    public final SwitchMaterial amplitudeSwitch;
    public long dirtyFlags;
    private TextWatcherAdapter hostWatcherAdapter;
    private TextWatcherAdapter portWatcherAdapter;

    public NetworkSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 16 slots before the super call so the private constructor can pass four of them to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    private NetworkSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 6, 4 and 2 become the base class's dropdown, submitButton, radioGroup and
        // subjectInput.
        super(bindingComponent, root,
            (AutoCompleteTextView) bindings[1],
            (Button) bindings[6],
            (RadioGroup) bindings[4],
            (TextInputEditText) bindings[2]);
        // All bits are set at first; invalidateAll below narrows this to bit 4.
        this.dirtyFlags = -1L;
        // Views mapped by the layout that this binding does not keep
        LinearLayout amplitudeSwitchLayout = (LinearLayout) bindings[15];
        TextInputLayout deprecationDateLayout = (TextInputLayout) bindings[8];
        TextInputLayout deprecationVersionLayout = (TextInputLayout) bindings[9];
        TextInputLayout environmentLayout = (TextInputLayout) bindings[7];
        RadioButton lockoutButton = (RadioButton) bindings[11];
        RadioButton notEnabledButton = (RadioButton) bindings[13];
        RadioButton notValidButton = (RadioButton) bindings[12];
        RadioButton defaultLoginButton = (RadioButton) bindings[10];
        RadioButton noPortalMappingsButton = (RadioButton) bindings[14];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.domainEditText = (TextInputEditText) bindings[3];
        this.domainEditText.setTag(null);
        this.amplitudeSwitch = (SwitchMaterial) bindings[5];
        this.amplitudeSwitch.setTag(null);
        this.dropdown.setTag(null);
        this.submitButton.setTag(null);
        this.radioGroup.setTag(null);
        this.subjectInput.setTag(null);
        // Stores this binding on its root under R.id.dataBinding so the data binding library can
        // find it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in masks 7 and 5, so the next pass redoes the whole form.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            // Observer slot 0 watches the model so its property changes arrive in onFieldChange.
            updateRegistration(0, (FormViewModel) variable);
            model = (FormViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int status) {
        if (fieldId != 0) return false;
        FormViewModel formViewModel = (FormViewModel) object;
        // Property 0 marks all model-driven views dirty (bit 1); property 58 sets bit 2, which
        // only the mask-7 radio-group step reads; any other id is ignored and schedules no rebind.
        if (status == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (status == 58) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            // Clearing under the lock lets changes that land during binding queue up for the next
            // pass.
            dirtyFlags = 0;
        }
        FormViewModel formViewModel = model;
        DomainSelectListener domainSelectListener = null;
        EnvironmentCheckListener environmentCheckListener = null;
        boolean isEnabled = false;
        int targetId = 0;
        int optionId = 0;
        HostTextWatcher hostTextWatcher = null;
        PortTextWatcher portTextWatcher = null;
        List<String> domainNames = null;
        AmplitudeToggleListener amplitudeListener = null;
        ActionClickListener submitAction = null;
        ActionClickListener connectAction = null;

        if ((currentDirtyFlags & 7L) != 0) {
            // Mask 5 (new model or full refresh) builds fresh listeners and watchers around the
            // current model; a bit-2 change alone skips all of this.
            if ((currentDirtyFlags & 5L) != 0 && formViewModel != null) {
                hostTextWatcher = new HostTextWatcher(formViewModel);
                domainSelectListener = new DomainSelectListener(formViewModel);
                optionId = formViewModel.option.getId();
                submitAction = new ActionClickListener(formViewModel, 0);
                amplitudeListener = new AmplitudeToggleListener(formViewModel, 0);
                environmentCheckListener = new EnvironmentCheckListener(formViewModel);
                isEnabled = formViewModel.amplitude.isAmplitudeEnabled();

                List<Domain> domains = formViewModel.domainSource.getDomain();
                // The name list is sized from the domain count and filled in domain order, so a
                // position in it is the same position in the model's domain list.
                domainNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(domains, 10));
                for (Domain domain : domains) domainNames.add(domain.getName());

                connectAction = new ActionClickListener(formViewModel, 1);
                portTextWatcher = new PortTextWatcher(formViewModel);
            }

            // Runs for any of the three bits; a null errorState, or a state not listed below,
            // selects the default_login button.
            if (formViewModel != null) {
                LoginErrorState state = formViewModel.errorState;
                if (state == null) {
                    targetId = R.id.default_login;
                } else {
                    switch (state) {
                        case CONTEXT_LOCKOUT:
                            targetId = R.id.context_lockout;
                            break;
                        case CONTEXT_NOT_VALID:
                            targetId = R.id.context_not_valid;
                            break;
                        case CONTEXT_NOT_ENABLED:
                            targetId = R.id.context_not_enabled;
                            break;
                        case NO_PORTAL_MAPPINGS:
                            targetId = R.id.no_portal_mappings;
                            break;
                        default:
                            targetId = R.id.default_login;
                            break;
                    }
                }
            }
        }

        // This also runs with a null model. The listeners set below then become null and the
        // switch is unchecked, while earlier text watchers are removed before new ones are added.
        if ((currentDirtyFlags & 5L) != 0) {
            AutoCompleteTextView textView = this.dropdown;
            if (domainNames != null) {
                // A null model leaves the previous adapter in place.
                textView.setAdapter(new ArrayAdapter<>(textView.getContext(), R.layout.dropdown_list_item, domainNames));
            }
            // optionId is used as a position in the adapter, so it has to fall within the domain
            // list just set; the item at that position supplies the visible text.
            Integer selection = formViewModel != null ? Integer.valueOf(optionId) : null;
            if (selection != null) {
                // Turning off text freezing and state saving keeps a restored view state from
                // replacing the text chosen here; passing false to setText stops the dropdown from
                // filtering on that text.
                textView.setFreezesText(false);
                textView.setSaveEnabled(false);
                textView.setListSelection(selection);
                textView.setText(textView.getAdapter().getItem(selection).toString(), false);
            }
            if (domainSelectListener != null) {
                // The item-click listener is only replaced when there is a model, so a null model
                // keeps the old one.
                this.dropdown.setOnItemClickListener(new DomainSelectAdapter(domainSelectListener));
            }
            this.submitButton.setOnClickListener(submitAction);
            this.radioGroup.setOnCheckedChangeListener(environmentCheckListener);
            this.rootLayout.setOnClickListener(connectAction);
            // The last adapter is kept in a field so it can be removed here; without this every
            // rebind would add one more watcher, and edits would also reach watchers built around
            // earlier models.
            if (hostWatcherAdapter != null) {
                this.domainEditText.removeTextChangedListener(hostWatcherAdapter);
                hostWatcherAdapter = null;
            }
            if (hostTextWatcher != null) {
                hostWatcherAdapter = new TextWatcherAdapter(hostTextWatcher);
                this.domainEditText.addTextChangedListener(hostWatcherAdapter);
            }
            // Setting the checked state before the new listener is attached keeps this update from
            // reaching amplitudeListener.
            CompoundButtonBindingAdapter.setChecked(this.amplitudeSwitch, isEnabled);
            this.amplitudeSwitch.setOnCheckedChangeListener(amplitudeListener);
            if (portWatcherAdapter != null) {
                this.subjectInput.removeTextChangedListener(portWatcherAdapter);
                portWatcherAdapter = null;
            }
            if (portTextWatcher != null) {
                portWatcherAdapter = new TextWatcherAdapter(portTextWatcher);
                this.subjectInput.addTextChangedListener(portWatcherAdapter);
            }
        }

        if ((currentDirtyFlags & 7L) != 0) {
            // Checking only on a difference avoids a redundant call; when it does run, the radio
            // group's current listener receives the change.
            if (targetId != radioGroup.getCheckedRadioButtonId()) {
                radioGroup.check(targetId);
            }
        }
    }
}
