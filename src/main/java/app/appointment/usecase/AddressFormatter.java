/*
 * Builds a one-line "City, STATE ZIP" text from a location query's address. The static
 * formatAddress is called by ProviderLocationsMapper; instances only hold the injected data
 * source.
 */
package app.appointment.usecase;

import java.util.Locale;

import javax.inject.Inject;

import app.datasource.ContinuationRestDataSource;
import app.graphql.QuariNoProviderLocationsQuery;

public final class AddressFormatter {
    public final ContinuationRestDataSource service;

    @Inject
    public AddressFormatter(ContinuationRestDataSource service) {
        this.service = service;
    }

    public static String formatAddress(QuariNoProviderLocationsQuery.Address address) {
        String city = address.city;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps case mapping the same on every device locale. Example: city "SAN
        // DIEGO", state "CA", zip "92101" gives "San diego, CA 92101", because everything after
        // the first letter stays lower case. An empty city gives ", CA 92101".
        String lowerCity = city.toLowerCase(locale);
        // Capitalize only the first letter of the city
        return (lowerCity.length() > 0 ? String.valueOf(lowerCity.charAt(0)).toUpperCase(locale) + lowerCity.substring(1) : lowerCity)
                + ", " + address.state + " " + address.zip;
    }
}
