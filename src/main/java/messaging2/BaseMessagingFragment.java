package messaging2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syvilia.athenapatient.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

/**
 * Base for the messaging tab fragment. Its context is wrapped in a FragmentContextWrapper so Hilt
 * lookups made through it reach this fragment's component.
 */
public abstract class BaseMessagingFragment extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean hiltContextAvailable;
    public boolean injected = false;

    /**
     * Sets up the Hilt component context and injects the fragment.
     *
     * @param context - the context the fragment is being attached to
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Same as {@link #onAttach(Context)}, but also checks that the fragment is not attached
     * again to a different activity.
     *
     * @param activity - the activity the fragment is being attached to
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // The check applies only once a wrapper exists, so the first attach always passes. A later
        // attach to a different activity fails checkArgument.
        if (!(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built once and then reused, so it stays bound to the context of the first
        // attach.
        if (componentContext == null) {
            Context fragmentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(fragmentContext, this);
            hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gets the context associated with this fragment
        if (super.getContext() == null && !hiltContextAvailable) {
            // Null is returned only when there is no base context and no Hilt context was
            // recorded. Otherwise the wrapper is created if needed.
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void inject() {
        // The flag is set before the call, so injection runs once even though both onAttach
        // overloads call inject.
        if (!injected) {
            injected = true;
            ((MessagingTabComponent) generatedComponent()).injectFragment((MessagingTabFragment) this);
        }
    }

    /**
     * Explicitly set the context to the Fragment's cloned LayoutInflater
     * <p>
     * It sets the FragmentContextWrapper as the base context of the cloned LayoutInflater,
     * ensuring that the cloned LayoutInflater has the full Hilt context.
     *
     * @param bundle - The state of the Fragment
     * @return a cloned LayoutInflater whose context wraps the Fragment
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater cloneInContext = inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
        return cloneInContext;
    }
}
