/*
 * Maps the provider locations query result into ProviderLocation models and passes the list to
 * onSuccess once. For each location it builds an Address with two street lines, city, zip and
 * state, plus a full one-line address and a city, state and zip line. The last two come from
 * AddressFormatter.formatAddress.
 */
package app.appointment.usecase;

import com.syvilia.core.model.Address;
import com.syvilia.core.model.ProviderLocation;
import com.syvilia.core.model.Timezone;

import java.util.ArrayList;
import java.util.List;

import app.graphql.QuariNoProviderLocationsQuery;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderLocationsMapper extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddressFormatter formatter;
    public final Function1<List<ProviderLocation>, Unit> onSuccess;

    public ProviderLocationsMapper(Function1<? super List<ProviderLocation>, Unit> fetchProviderLocationsSuccess, AddressFormatter addressFormatter) {
        super(1);
        this.onSuccess = (Function1) fetchProviderLocationsSuccess;
        this.formatter = addressFormatter;
    }

    @Override
    public final Unit invoke(Object it) {
        Iterable locations = (List) it;
        Function1<List<ProviderLocation>, Unit> onSuccess = this.onSuccess;
        ArrayList<ProviderLocation> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locations, 10));
        for (QuariNoProviderLocationsQuery.Location location : (Iterable<QuariNoProviderLocationsQuery.Location>) locations) {
            QuariNoProviderLocationsQuery.Address address = location.address;
            List<String> lines = address.line;
            // Missing street lines become empty strings. A single line leaves line2 as "", and no
            // lines leave both as "". Lines after the second appear only in the full address.
            String line1 = lines.size() > 0 ? lines.get(0) : "";
            List<String> otherLines = address.line;
            String line2 = otherLines.size() > 1 ? otherLines.get(1) : "";
            String zip = address.zip;
            String city = address.city;
            String state = address.state;
            // The street lines are joined with spaces, with no limit, and the formatted city line
            // follows them. For example, lines "1 Main St" and "Suite 2" with city "DENVER", state
            // "CO" and zip "80202" give "1 Main St Suite 2 Denver, CO 80202".
            String fullAddress = CollectionsKt.joinToString(address.line, " ", "", "", -1, "...", null) + " " + AddressFormatter.formatAddress(address);
            String cityStateZip = AddressFormatter.formatAddress(address);
            Address addressModel = new Address(line1, line2, city, zip, state, fullAddress, cityStateZip);
            String phone = location.phone;
            // A null phone becomes an empty string. The timezone object is read without a check,
            // so each location needs one.
            String safePhone = phone == null ? "" : phone;
            Timezone timezone = new Timezone(location.timezone.offset);
            list.add(new ProviderLocation(addressModel, location.id, location.idor, location.name, safePhone, timezone));
        }
        // The callback gets every location in response order, even when the list is empty.
        onSuccess.invoke(list);
        return Unit.INSTANCE;
    }
}
