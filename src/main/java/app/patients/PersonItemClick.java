package app.patients;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click on a patient row: scheduling starts for that patient. */
public final class PersonItemClick implements Function1<View, Unit> {
    public final PersonItem item;

    public PersonItemClick(PersonItem item) {
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        item.listener.onPatientChosen(item.person);
        return Unit.INSTANCE;
    }
}
