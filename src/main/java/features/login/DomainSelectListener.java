package features.login;

import android.view.View;
import android.widget.AdapterView;

/** An environment picked in the dropdown, by its position in the environments list. */
public final class DomainSelectListener implements AdapterView.OnItemClickListener {
    public final FormViewModel model;

    public DomainSelectListener(FormViewModel model) {
        this.model = model;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        model.listener.onDomainSelected(position);
    }
}
