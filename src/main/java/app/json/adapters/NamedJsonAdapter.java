/*
 * Adds no members to NamedAdapter; it only provides another type name.
 */
package app.json.adapters;

public interface NamedJsonAdapter<D extends NamedAdapter.Marker> extends NamedAdapter<D> {
}
