/*
 * Turns a LoginErrorPresenter's error state into a login error screen: title, message, primary
 * button text and visibility, a subtext and two click listeners. The presenter is observed as
 * local field 0; a new presenter or its whole change sets bit 1 and invalidateAll sets bit 2.
 * executeBindings clears the bits under the lock, picks each string from resources through the
 * root view's context, and writes every view when either bit was set. Five error states are
 * handled, and any other throws NoWhenBranchMatchedException during binding.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.network.constant.LoginErrorState;

import kotlin.NoWhenBranchMatchedException;

import app.binding.BindingAdapters;
import app.login.error.LoginErrorClickListener;
import app.login.error.LoginErrorPresenter;

public final class LoginErrorBinding extends CheckInBaseBinding {
    /**
     * Views with ids but no bound expressions, registered so mapBindings also places them at slots
     * 6 to 9 of the 10-slot array; this class keeps none of them.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public final AppCompatButton primaryButton;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 6);
        sparseIntArray.put(R.id.divider_left, 7);
        sparseIntArray.put(R.id.exclamation, 8);
        sparseIntArray.put(R.id.divider_right, 9);
    }

    public LoginErrorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private LoginErrorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4, the primary button, is the only view this class keeps itself; the other bound
        // views go to the base.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (AppCompatButton) bindings[5],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.messageText.setTag(null);
        this.subtext.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[4];
        this.primaryButton = appCompatButton;
        appCompatButton.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Works from one snapshot of the bits and the presenter; a null presenter with a dirty bit
     * clears all texts and listeners and leaves the primary button and subtext visible.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String message;
        String primaryText;
        String title;
        int primaryVisibility;
        int subtextVisibility;
        LoginErrorClickListener loginErrorClickListener;
        LoginErrorClickListener loginErrorClickListener2;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginErrorPresenter loginErrorPresenter = this.presenter;
        long changed = flags & 3;
        if (changed != 0 && loginErrorPresenter != null) {
            Context context = getRoot().getContext();
            // Only UPDATE_REQUIRED switches the primary button to the store-update label; every
            // other state uses the portal label.
            if (loginErrorPresenter.errorState == LoginErrorState.UPDATE_REQUIRED) {
                primaryText = context.getString(R.string.play_store_update);
            } else {
                primaryText = context.getString(R.string.take_me_to_my_portal);
            }
            // The primary button is GONE (8) only for NO_PORTAL_MAPPINGS, while the subtext below
            // is VISIBLE only for that state, so the two swap.
            if (loginErrorPresenter.errorState == LoginErrorState.NO_PORTAL_MAPPINGS) {
                primaryVisibility = 8;
            } else {
                primaryVisibility = 0;
            }
            Context context2 = getRoot().getContext();
            // CONTEXT_NOT_VALID and CONTEXT_NOT_ENABLED share one message, and the title switch
            // below uses the same grouping, so a new state has to be added to both switches; a
            // null state throws NullPointerException before the default is reached.
            switch (loginErrorPresenter.errorState) {
                case UPDATE_REQUIRED:
                    message = context2.getString(R.string.application_update_required_message);
                    break;
                case CONTEXT_NOT_VALID:
                case CONTEXT_NOT_ENABLED:
                    message = context2.getString(R.string.your_healthcare_provider_does_not_support_syvilia_body);
                    break;
                case NO_PORTAL_MAPPINGS:
                    message = context2.getString(R.string.we_are_having_trouble_loading_you_data_body);
                    break;
                case CONTEXT_LOCKOUT:
                    message = context2.getString(R.string.patient_portal_verification_is_required_body_one);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (loginErrorPresenter.errorState == LoginErrorState.NO_PORTAL_MAPPINGS) {
                subtextVisibility = 0;
            } else {
                subtextVisibility = 8;
            }
            // Listener 1 goes to the secondary button and listener 0 to the primary; both wrap the
            // same presenter and are recreated each pass.
            loginErrorClickListener2 = new LoginErrorClickListener(loginErrorPresenter, 1);
            LoginErrorClickListener loginErrorClickListener3 = new LoginErrorClickListener(loginErrorPresenter, 0);
            Context context3 = getRoot().getContext();
            switch (loginErrorPresenter.errorState) {
                case UPDATE_REQUIRED:
                    title = context3.getString(R.string.application_update_required_title);
                    break;
                case CONTEXT_NOT_VALID:
                case CONTEXT_NOT_ENABLED:
                    title = context3.getString(R.string.your_healthcare_provider_does_not_support_syvilia_title);
                    break;
                case NO_PORTAL_MAPPINGS:
                    title = context3.getString(R.string.we_re_having_trouble_loading_your_data);
                    break;
                case CONTEXT_LOCKOUT:
                    title = context3.getString(R.string.patient_portal_verification_is_required);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            loginErrorClickListener = loginErrorClickListener3;
        } else {
            loginErrorClickListener = null;
            primaryVisibility = 0;
            loginErrorClickListener2 = null;
            title = null;
            subtextVisibility = 0;
            primaryText = null;
            message = null;
        }
        // All seven view properties are written whenever bit 1 or 2 is set.
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.messageText, message);
            this.subtext.setVisibility(subtextVisibility);
            this.secondaryButton.setOnClickListener(loginErrorClickListener2);
            this.primaryButton.setOnClickListener(loginErrorClickListener);
            BindingAdapters.setText(this.primaryButton, primaryText);
            this.primaryButton.setVisibility(primaryVisibility);
            BindingAdapters.setText(this.titleText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the bits with 2 and schedules a pass; the constructor relies on this to fill the
     * screen before a presenter is set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only a whole-object change (fieldId 0) of slot 0 marks bit 1; other ids return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LoginErrorPresenter loginErrorPresenter = (LoginErrorPresenter) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only variable id 8 is accepted; the presenter is registered as slot 0, stored, and bit 1 set
     * before notifyPropertyChanged and a rebind request.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        if (8 != variableId) {
            return false;
        }
        LoginErrorPresenter loginErrorPresenter = (LoginErrorPresenter) obj;
        updateRegistration(0, loginErrorPresenter);
        this.presenter = loginErrorPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
