/*
 * Abstract binding base for a result card. The constructor stores nine views into final public
 * fields, and viewModel carries the TestResultSection that a subclass binds to them. The class
 * holds no binding logic itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.results.TestResultSection;

/**
 * Base for a result card. Views must be passed in this order: label, card, actionButton,
 * detailText, interpretationDivider, valueText, narrativeText, patientNoteText, footerText.
 */
public abstract class CardListBinding extends ViewDataBinding {
    public CardListBinding(Object componentObject, View viewObject, TextView textView, CardView cardView, ImageButton imageButton, TextView textView2, View view, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // Passing 2 makes the base reserve two observed-object slots, so a subclass can register
        // up to two observables, at indices 0 and 1.
        super(componentObject, viewObject, 2);
        this.label = textView;
        this.card = cardView;
        this.actionButton = imageButton;
        this.detailText = textView2;
        this.interpretationDivider = view;
        this.valueText = textView3;
        this.narrativeText = textView4;
        this.patientNoteText = textView5;
        this.footerText = textView6;
    }
    public TestResultSection viewModel;
    public final ImageButton actionButton;
    public final View interpretationDivider;
    public final CardView card;
    public final TextView detailText;
    public final TextView patientNoteText;
    public final TextView footerText;
    public final TextView label;
    public final TextView narrativeText;
    public final TextView valueText;
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
