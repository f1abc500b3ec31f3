/*
 * Binds a ConfirmationState to a provider-picking screen with a title, subtitle, recycler list,
 * action button and two containers whose visibility depends on loading and on whether the provider
 * list is empty. The subtitle text is chosen by whether any providers exist. The action button
 * receives a click handler built from the selection. Each observed property sets its own dirty
 * bit, and executeBindings recomputes and updates only the views whose mask includes a set bit.
 * Unrelated property changes therefore leave other views untouched.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipient.model.ConfirmationState;
import app.recipient.model.ProviderItem;
import app.binding.BindingAdapters;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;
import listeners.ClickHandler;

import java.util.List;

public final class ProviderSelectionBinding extends ContentBaseBinding2 {
    public long mDirtyFlags = -1;
    public final Button mActionButton;
    public final ConstraintLayout mEmptyState;
    public final LinearLayout mProvidersContainer;
    public final GenericRecyclerView mRecyclerView;
    public final TextView mSubtitle;
    public final TextView mTitle;

    public ProviderSelectionBinding(DataBindingComponent component, View root) {
        super(root, component);
        // There are seven bound views: indices 0 to 6 are the root and then, in order, the views
        // assigned below.
        Object[] objArr = ViewDataBinding.mapBindings(component, root, 7, null, null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mTitle = (TextView) objArr[1];
        this.mTitle.setTag(null);
        this.mSubtitle = (TextView) objArr[2];
        this.mSubtitle.setTag(null);
        this.mProvidersContainer = (LinearLayout) objArr[3];
        this.mProvidersContainer.setTag(null);
        this.mEmptyState = (ConstraintLayout) objArr[4];
        this.mEmptyState.setTag(null);
        this.mRecyclerView = (GenericRecyclerView) objArr[5];
        this.mRecyclerView.setTag(null);
        this.mActionButton = (Button) objArr[6];
        this.mActionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String selectProviderBodyText;
        int providersContainerVisibility;
        int actionButtonVisibility;
        int titleVisibility;
        int emptyStateVisibility;
        List<ProviderItem> newValue;
        long mDirty;
        ClickHandler clickHandler;
        // Reads and clears the dirty bits atomically, so changes that arrive during this pass
        // schedule a later one.
        synchronized (this) {
            mDirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfirmationState selection = this.mSelection;
        // Bit layout: 1 is the variable or whole-object change, 2 is property 56, 4 is property
        // 48, 8 is property 34, 16 is property 17, and 32 is invalidateAll. Mask 63 is the union.
        // Every per-view mask includes 1 and 32, which refresh all views.
        if ((63 & mDirty) != 0) {
            // The list, subtitle and click handler use mask 33, so they refresh only on a new
            // selection or invalidateAll. For example, a change to property 48 alone leaves them
            // untouched.
            if ((33 & mDirty) == 0 || selection == null) {
                newValue = null;
                clickHandler = null;
                selectProviderBodyText = null;
            } else {
                newValue = selection.providers;
                clickHandler = new ClickHandler(selection, 14);
                Context context = getRoot().getContext();
                // An empty provider list selects a different body string for the subtitle.
                if (selection.providers.isEmpty()) {
                    selectProviderBodyText = context.getString(R.string.select_provider_body_text_no_provider);
                } else {
                    selectProviderBodyText = context.getString(R.string.select_provider_body_text);
                }
            }
            // The value computed here is applied to mEmptyState. It becomes GONE (8) once a
            // non-null selection has finished loading, and stays VISIBLE while loading or when
            // there is no selection.
            if ((41 & mDirty) != 0) {
                if (selection != null && !selection.isLoading) {
                    providersContainerVisibility = 8;
                } else {
                    providersContainerVisibility = 0;
                }
            } else {
                providersContainerVisibility = 0;
            }
            // The title value is used as a boolean: 1 for a non-null selection that is not
            // loading, otherwise 0. It is passed to setVisible as titleVisibility != 0.
            if ((35 & mDirty) != 0) {
                if (selection != null) {
                    if (!selection.isLoading) {
                        titleVisibility = 1;
                    } else {
                        titleVisibility = 0;
                    }
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            // The action button is VISIBLE only when the selection is not loading and has no
            // providers. Otherwise it is GONE, and a null selection also hides it.
            if ((49 & mDirty) != 0) {
                boolean showActionButton;
                if (selection != null) {
                    if (selection.providers.isEmpty() && !selection.isLoading) {
                        showActionButton = true;
                    } else {
                        showActionButton = false;
                    }
                } else {
                    showActionButton = false;
                }
                long mDirty2 = mDirty;
                if ((49 & mDirty2) != 0) {
                    if (showActionButton) {
                        mDirty2 |= 128;
                    } else {
                        mDirty2 |= 64;
                    }
                }
                if (showActionButton) {
                    actionButtonVisibility = 0;
                } else {
                    actionButtonVisibility = 8;
                }
                mDirty = mDirty2;
            } else {
                actionButtonVisibility = 0;
            }
            // The same empty-and-not-loading test drives mProvidersContainer. It is VISIBLE in
            // that case and GONE otherwise, and it refreshes on mask 37 (property 48).
            if ((37 & mDirty) != 0) {
                boolean showProvidersContainer;
                if (selection != null) {
                    if (selection.providers.isEmpty() && !selection.isLoading) {
                        showProvidersContainer = true;
                    } else {
                        showProvidersContainer = false;
                    }
                } else {
                    showProvidersContainer = false;
                }
                long mDirty3 = mDirty;
                if ((37 & mDirty3) != 0) {
                    if (showProvidersContainer) {
                        mDirty3 |= 512;
                    } else {
                        mDirty3 |= 256;
                    }
                }
                if (showProvidersContainer) {
                    emptyStateVisibility = 0;
                } else {
                    emptyStateVisibility = 8;
                }
                mDirty = mDirty3;
            } else {
                emptyStateVisibility = 0;
            }
        } else {
            selectProviderBodyText = null;
            providersContainerVisibility = 0;
            actionButtonVisibility = 0;
            titleVisibility = 0;
            emptyStateVisibility = 0;
            clickHandler = null;
            newValue = null;
        }
        // The per-view masks below match the ones used in the computation above. Each view is
        // written only when one of its own bits is dirty.
        if ((35 & mDirty) != 0) {
            BindingAdapters.setVisible(this.mTitle, titleVisibility != 0);
        }
        if ((mDirty & 33) != 0) {
            BindingAdapters.setText(this.mSubtitle, selectProviderBodyText);
            BindingAdapters.setItems(this.mRecyclerView, newValue);
            this.mActionButton.setOnClickListener(clickHandler);
        }
        if ((mDirty & 37) != 0) {
            this.mProvidersContainer.setVisibility(emptyStateVisibility);
        }
        if ((41 & mDirty) != 0) {
            this.mEmptyState.setVisibility(providersContainerVisibility);
        }
        if ((49 & mDirty) != 0) {
            this.mActionButton.setVisibility(actionButtonVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is included in every per-view mask, so it alone refreshes the whole screen.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object object, int i3) {
        if (i2 != 0) {
            return false;
        }
        ConfirmationState confirmationstateModel = (ConfirmationState) object;
        // Property ids map to dirty bits one to one. An id outside 0, 56, 48, 34 and 17 returns
        // false so that no rebind is requested.
        if (i3 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i3 == 56) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i3 == 48) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i3 == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i3 != 17) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, Object object) {
        if (8 != i2) {
            return false;
        }
        ConfirmationState state = (ConfirmationState) object;
        // Moves observation from the previous selection to the new one. The following calls mark
        // the binding dirty and schedule a rebind.
        updateRegistration(0, state);
        this.mSelection = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
