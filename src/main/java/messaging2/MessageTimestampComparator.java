/*
 * Orders SecureMessage objects by timestamp, newest first, because the second argument's timestamp
 * is compared against the first's.
 */
package messaging2;

import com.syvilia.core.model.SecureMessage;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class MessageTimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((SecureMessage) b).getTimestamp(), ((SecureMessage) a).getTimestamp());
    }
}
