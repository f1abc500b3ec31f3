/*
 * Abstract base binding that keeps a GenericRecyclerView and a CallbackItem list view model,
 * reserving one observed local field for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.testresults2.CallbackItem;

import com.syvilia.common.ui.GenericRecyclerView;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public CallbackItem listViewModel;
    public final GenericRecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The binding component comes last here but is passed first to the superclass.
     */
    public RecyclerViewBaseBinding(View _root, GenericRecyclerView recyclerView, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }
}
