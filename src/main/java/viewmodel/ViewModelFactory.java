/*
 * Creates ViewModels by matching the requested class against a fixed array of initializers and
 * running each match on the creation extras.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory which takes a list of {@link ViewModelInitializer}s to be able to construct
 * different types of {@link ViewModel}s.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelInitializer<?>[] initializers;

    public ViewModelFactory(ViewModelInitializer<?>... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        for (ViewModelInitializer<?> it : initializers) {
            // The match is exact class equality, not assignability. The loop does not stop at a
            // match, so every matching initializer runs and the last one's result decides.
            if (Intrinsics.areEqual(it.clazz, modelClass)) {
                Object created = it.initializer.invoke(extras);
                // A result that is not a ViewModel leaves null, which leads to the exception
                // below.
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        // Reached when no initializer matched or the last match returned a non-ViewModel; the
        // message names the requested class.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }
}
