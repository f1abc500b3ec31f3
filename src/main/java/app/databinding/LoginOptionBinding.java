/*
 * Binds a ToggleViewModel to a login option row with a primary Button and a secondary ImageButton
 * inside a container. Backgrounds, text color, image, visibility and clickability are driven by
 * the model's checked and enabled fields and by the biometric setting in its prefs. onFieldChange
 * gives each of nine property ids its own bit, invalidateAll sets bit 9, and setVariable sets bit
 * 0. executeBindings snapshots and clears the bits and writes each view attribute only when its
 * mask meets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import androidx.databinding.adapters.ViewBindingAdapter;
import ui.toggle.ToggleClickAction;
import ui.toggle.ToggleViewModel;

public final class LoginOptionBinding extends ButtonPairBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Header image and text have ids but no bound values; they fill slots 4 and 5 of the six
        // mapped views.
        sViewsWithIds.put(R.id.header_image, 4);
        sViewsWithIds.put(R.id.header_text, 5);
    }
    public final ConstraintLayout container;
    public long dirtyFlags;

    public LoginOptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once, before the base binding is built.
    private LoginOptionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (Button) objects[2], (ImageButton) objects[3]);
        dirtyFlags = -1L;
        mPrimaryButton.setTag(null);
        mSecondaryButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        container = (ConstraintLayout) objects[1];
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean z = false;
        boolean z2 = false;
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int containerVisibility = 0;
        ToggleClickAction toggleClickAction1 = null;
        ToggleClickAction toggleClickAction2 = null;

        ToggleViewModel viewModel = mPresenter;

        // Mask 1023 is bits 0 to 9. Each value below uses 513 (bits 0 and 9) plus one bit: 515
        // adds bit 1 for container visibility, 517 bit 2 for the container's setVisible, 521 bit 3
        // for clickability, 529 bit 4 for primary visibility, 545 bit 5 for the primary
        // background, 577 bit 6 for its text color, 641 bit 7 for the secondary image and 769 bit
        // 8 for the secondary background.
        if ((1023L & l1) != 0L) {
            if ((l1 & 517L) != 0L && viewModel != null) {
                z = viewModel.checked;
            }
            if ((l1 & 521L) != 0L) {
                if (viewModel != null) {
                    // Both buttons are focusable and clickable only while the model is unchecked.
                    // With no model, z2 stays false and both actions stay null.
                    z2 = !viewModel.checked;
                    toggleClickAction1 = new ToggleClickAction(viewModel, 0);
                    toggleClickAction2 = new ToggleClickAction(viewModel, 1);
                }
            }
            if ((l1 & 769L) != 0 && viewModel != null) {
                // The secondary background is grey when checked. Otherwise it is the dark-mode
                // drawable only if biometric login is enabled in prefs and the model is enabled,
                // else the default one. For example, unchecked with biometrics on but enabled
                // false gives the default drawable.
                i1 = (viewModel.checked) ? R.drawable.btn_bg_rounded_grey_corner :
                        (viewModel.prefs.isBioAuthEnabled() && viewModel.enabled) ? R.drawable.btn_bg_rounded_action_dark_mode_default_corner4 :
                        R.drawable.btn_bg_rounded_action_default_corner4;
            }
            // The container is set to 8 (View.GONE) only when this mask is hit and a model exists
            // and is unchecked. Every other case, including a null model, yields 0 (View.VISIBLE).
            if ((l1 & 515L) != 0L && viewModel != null && !viewModel.checked) {
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }
            if ((l1 & 545L) != 0L) {
                if (viewModel != null) {
                    if (!viewModel.checked) {
                        i4 = R.drawable.btn_bg_rounded_action_default_corner4;
                    } else {
                        i4 = R.drawable.btn_bg_rounded_grey_corner;
                    }
                }
            }
            if ((l1 & 577L) != 0L) {
                if (viewModel != null) {
                    if (viewModel.checked) {
                        i5 = R.color.font_muted;
                    } else {
                        i5 = R.color.white;
                    }
                }
            }
            if ((l1 & 529L) != 0L && viewModel != null) {
                // The primary button is shown (0) only when biometric login and the model's
                // enabled flag both hold, and gone (8) otherwise. With no model, i2 keeps 0.
                i2 = viewModel.prefs.isBioAuthEnabled()
                    && viewModel.enabled
                    ? 0 : 8;
            }
            if ((l1 & 641L) != 0L) {
                if (viewModel != null) {
                    // Uses the same three-way choice as the secondary background: the gray image
                    // when checked, purple when biometrics and enabled both hold, else the plain
                    // image.
                    i3 = viewModel.checked ? R.drawable.img_login_with_syvilia_gray :
                        (viewModel.prefs.isBioAuthEnabled() &&
                         viewModel.enabled) ? R.drawable.img_login_with_syvilia_purple :
                        R.drawable.img_login_with_syvilia;
                }
            }
        }

        if ((l1 & 521L) != 0L) {
            mPrimaryButton.setFocusable(z2);
            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together.
            // The primary button gets the action built with 1 and the secondary gets the one built
            // with 0.
            ViewBindingAdapter.setOnClick(mPrimaryButton, toggleClickAction2, z2);
            mSecondaryButton.setFocusable(z2);
            ViewBindingAdapter.setOnClick(mSecondaryButton, toggleClickAction1, z2);
        }
        if ((529L & l1) != 0L) {
            mPrimaryButton.setVisibility(i2);
        }
        if ((l1 & 545L) != 0L) {
            BindingAdapters.setBackgroundResource(mPrimaryButton, i4);
        }
        if ((l1 & 577L) != 0L) {
            BindingAdapters.setTextColor(mPrimaryButton, i5);
        }
        if ((l1 & 641L) != 0L) {
            BindingAdapters.setImageResource(mSecondaryButton, i3);
        }
        if ((l1 & 769L) != 0L) {
            BindingAdapters.setBackgroundResource(mSecondaryButton, i1);
        }
        if ((l1 & 515L) != 0L) {
            // Both this call and setVisible below can change the container's visibility. When both
            // masks are hit, as on a full pass, setVisible runs last.
            container.setVisibility(containerVisibility);
        }
        if ((l1 & 517L) != 0L) {
            BindingAdapters.setVisible(container, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 9 belongs to every value mask, so this one bit forces a full rewrite on the next
            // pass.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i1, Object obj, int i2) {
        if (i1 != 0) {
            return false;
        }
        // Property ids map to bits: 0 to bit 0, 34 to 1, 35 to 2, 38 to 3, 11 to 4, 9 to 5, 10 to
        // 6, 40 to 7 and 39 to 8. Any other id returns false without marking anything.
        if (i2 != 0) {
            if (i2 != 34) {
                if (i2 != 35) {
                    if (i2 != 38) {
                        if (i2 != 11) {
                            if (i2 != 9) {
                                if (i2 != 10) {
                                    if (i2 != 40) {
                                        if (i2 != 39)
                                            return false;
                                        synchronized (this) {
                                            dirtyFlags |= 0x100L;
                                        }
                                    } else {
                                        synchronized (this) {
                                            dirtyFlags |= 0x80L;
                                        }
                                    }
                                } else {
                                    synchronized (this) {
                                        dirtyFlags |= 0x40L;
                                    }
                                }
                            } else {
                                synchronized (this) {
                                    dirtyFlags |= 0x20L;
                                }
                            }
                        } else {
                            synchronized (this) {
                                dirtyFlags |= 0x10L;
                            }
                        }
                    } else {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    }
                } else {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                }
            } else {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            }
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int i1, final Object obj) {
        boolean flag = true;
        if (8 == i1) {
            // Registers the new model on slot 0 so its property changes reach onFieldChange, then
            // sets bit 0, which every mask contains.
            updateRegistration(0, (ToggleViewModel) obj);
            mPresenter = (ToggleViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            flag = false;
        }
        return flag;
    }

}
