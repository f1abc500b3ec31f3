/*
 * Switches between a progress bar and an avatar image according to a SwitchState's enabled flag.
 * setVariable, onFieldChange and invalidateAll set bits in dirtyFlags. executeBindings reads and
 * clears the bits and updates only the views whose bits are set. The avatar view and the
 * mAvatarState field are inherited.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import settings.state.SwitchState;

public final class ProgressStatusBinding extends AvatarBinding {
    /**
     * Bit 1 means a new state or a whole-object change, bit 2 property 6, bit 4 property 34 and
     * bit 8 a full refresh.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    public ProgressStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProgressStatusBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (ImageView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) objects[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.avatar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SwitchState switchState = this.mAvatarState;
        int visibility = 0;
        int visibility2;
        if ((15L & l2) != 0L) {
            // The progress bar bits are 1, 4 and 8 (mask 13), and the avatar bits are 1, 2 and 8
            // (mask 11). When enabled, the progress bar shows and the avatar is hidden; when
            // disabled, the reverse; a null state shows both.
            int progressVisibility = (l2 & 13L) != 0L && switchState != null && !switchState.enabled ? 8 : 0;
            if ((l2 & 11L) != 0L && switchState != null && switchState.enabled) {
                visibility = 8;
            }
            // visibility first holds the avatar value, which is moved to visibility2 before
            // visibility is reused for the progress bar.
            visibility2 = visibility;
            visibility = progressVisibility;
        } else {
            visibility2 = 0;
        }
        // Example: a property 6 change sets only bit 2. Since 2 & 13 is 0, only the avatar is
        // updated below.
        if ((l2 & 13L) != 0L) {
            this.progressBar.setVisibility(visibility);
        }
        if ((11L & l2) != 0L) {
            this.avatar.setVisibility(visibility2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object object, int i11) {
        if (i10 != 0) {
            return false;
        }
        SwitchState switchState = (SwitchState) object;
        if (i11 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (i11 == 6) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else {
            if (i11 != 34) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i2, Object object) {
        if (8 == i2) {
            SwitchState switchState = (SwitchState) object;
            updateRegistration(0, switchState);
            this.mAvatarState = switchState;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }
}
