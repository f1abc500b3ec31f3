package mockoptions;

import com.syvilia.common.ui.GenericRadioGroup;

/** The data set chosen in an operation's radio group, handed on as that operation's value. */
public final class SelectionListener implements GenericRadioGroup.OnSelectionChangedListener {
    public final DevGroupItem group;

    public SelectionListener(DevGroupItem group) {
        this.group = group;
    }

    @Override
    public void onSelectionChanged(int index) {
        group.listener.onOptionValueChanged(group.option.fieldName, group.options.get(index).label);
    }
}
