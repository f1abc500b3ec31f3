package listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A Kotlin click function as a view's click listener. */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function1<View, Unit> action;

    public ClickListenerAdapter(Function1<View, Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
