package adapter;

/**
 * One row of a data-bound list: the layout it inflates and the model bound to that layout's
 * variable 8.
 */
public interface PortalItem<T> {

    T getBindingModel();

    int getLayoutId();
}
