package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Initializer for a specific class T, used when constructing and initializing the
 * ViewModel of class type T from {@link CreationExtras}.
 *
 * @param <T> The type parameter for the ViewModel.
 */
public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class clazz, Function1 initializer) {
        this.clazz = clazz;
        // Unchecked cast. Nothing here checks that the function returns an instance of clazz.
        this.initializer = (Function1<CreationExtras, T>) (Function1) initializer;
    }
}
