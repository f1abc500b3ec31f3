/*
 * Keeps only the list; the string constructor argument is discarded.
 */
package app.json.adapters;

import java.util.List;

public final class StringListHolder {
    public final List<String> values;

    public StringListHolder(String str, List<String> list) {
        this.values = list;
    }
}
