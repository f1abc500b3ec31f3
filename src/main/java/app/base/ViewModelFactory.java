package app.base;

// Creates a view model for the given input.
public interface ViewModelFactory<T> { BaseViewModel<? extends BaseView> create(T input); }
