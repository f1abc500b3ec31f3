package app.binding;

/** Told the new text of a bound input on each change. */
public interface TextChangeListener {
    void onTextChanged(String text);
}
