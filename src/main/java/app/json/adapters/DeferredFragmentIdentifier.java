/*
 * Value type that pairs a path list with an optional label. Equality, hashing and the readable
 * string are all built from both fields.
 */
package app.json.adapters;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeferredFragmentIdentifier {
    public final List<Object> path;
    public final String label;

    /**
     * The constructor takes label first. path must be non-null, because hashCode calls
     * path.hashCode() directly.
     */
    public DeferredFragmentIdentifier(String label, List path) {
        this.path = path;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferredFragmentIdentifier)) {
            return false;
        }
        DeferredFragmentIdentifier deferredFragmentIdentifier = (DeferredFragmentIdentifier) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two null labels match.
        return Intrinsics.areEqual(this.path, deferredFragmentIdentifier.path) && Intrinsics.areEqual(this.label, deferredFragmentIdentifier.label);
    }

    @Override
    public final int hashCode() {
        // The hash is path.hashCode() * 31 plus the label's hash, or plus 0 when the label is
        // null.
        int hashCode = this.path.hashCode() * 31;
        String str = this.label;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeferredFragmentIdentifier(path=");
        sb.append(this.path);
        sb.append(", label=");
        return sb.append(this.label).append(')').toString();
    }
}
