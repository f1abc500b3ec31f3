package adapter;

import app.base.DataBindingObservable;

/** The model of a list row that binds nothing of its own (dividers, fixed notices). */
public final class BindingSource extends DataBindingObservable {
}
