/*
 * Converts a message collection response into SecureMessage items and passes them to onSuccess
 * once. For each message it builds a Latest summary of the newest message and a Patient with its
 * brands. It also produces a parsed Date and two formatted date strings from the latest message's
 * isoDate. Null subject, name and date-of-birth text become empty strings before the models are
 * built.
 */
package app.appointment.usecase;

import com.syvilia.core.model.Brand;
import com.syvilia.core.model.Latest;
import com.syvilia.core.model.Patient;
import com.syvilia.core.model.SecureMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.graphql.MessageCollectionQuery;
import type.MessageDirection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.date.DateFormatter;

public final class SecureMessageMapper extends Lambda implements Function1 {
    public final Function1<List<SecureMessage>, Unit> onSuccess;
    public final SecureMessageFetcher fetcher;

    public SecureMessageMapper(Function1<? super List<SecureMessage>, Unit> onSuccess, SecureMessageFetcher fetcher) {
        super(1);
        this.onSuccess = (Function1) onSuccess;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invoke(Object it) {
        MessageCollectionQuery.GetSecureMessageCollection collection = (MessageCollectionQuery.GetSecureMessageCollection) it;
        // A null collection ends the call silently: neither onSuccess nor any error callback runs,
        // so the caller receives no result.
        if (collection != null) {
            Function1<List<SecureMessage>, Unit> onSuccess = this.onSuccess;
            Iterable messages = collection.data;
            ArrayList<SecureMessage> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
            for (MessageCollectionQuery.Data1 message : (Iterable<MessageCollectionQuery.Data1>) messages) {
                String id = message.id;
                // The model's date comes from parseDate. The display text below is built
                // separately from a second parse.
                Date date = DateFormatter.parseDate(message.latest.isoDate, 3);
                String idor = message.idor;
                String subject = message.subject;
                String safeSubject = subject == null ? "" : subject;
                MessageCollectionQuery.Latest latestMessage = message.latest;
                String latestId = latestMessage.to;
                String from = latestMessage.from;
                String latestIsoDate = latestMessage.isoDate;
                Date latestDate = DateFormatter.parseDate(latestIsoDate, 3);
                Calendar calendar = Calendar.getInstance();
                // If isoDate cannot be parsed, the calendar keeps the current time. The year check
                // below then sees the current year and formats a null date with the current-year
                // code, and a null result becomes "" below.
                if (latestDate != null) {
                    calendar.setTime(latestDate);
                }
                // Messages from the current year use a different display format
                String displayDate;
                if (Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                    displayDate = DateFormatter.formatDate(latestDate, 9);
                } else {
                    displayDate = DateFormatter.formatDate(latestDate, 6);
                }
                if (displayDate == null) {
                    displayDate = "";
                }
                MessageCollectionQuery.Latest latestState = message.latest;
                boolean isRead = latestState.isRead;
                String text = latestState.text;
                // fromPatient is true only for FromPortalToPractice; any other direction,
                // including null, gives false.
                boolean fromPatient = latestState.messageDirection == MessageDirection.FromPortalToPractice;
                Latest latest = new Latest(latestId, from, displayDate, isRead, text, fromPatient);
                MessageCollectionQuery.Patient patientData = message.patient;
                String patientId = patientData.id;
                String familyName = patientData.familyName;
                String safeFamilyName = familyName == null ? "" : familyName;
                String givenName = patientData.givenName;
                String safeGivenName = givenName == null ? "" : givenName;
                // String.valueOf turns a null dateOfBirth into the text "null", and that text is
                // what formatDateString receives. BrandsMapper passes null itself instead.
                String dateOfBirth = DateFormatter.formatDateString(String.valueOf(patientData.dateOfBirth), 4, 13);
                String safeDob = dateOfBirth == null ? "" : dateOfBirth;
                Iterable brandsData = message.patient.brands;
                ArrayList<Brand> brands;
                // A null brands list gives the patient an empty brand list. Null entries inside a
                // present list are kept as null elements.
                if (brandsData != null) {
                    brands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brandsData, 10));
                    for (MessageCollectionQuery.Brand brandData : (Iterable<MessageCollectionQuery.Brand>) brandsData) {
                        Brand brand;
                        if (brandData != null) {
                            String brandIdor = brandData.idor;
                            String logoUrl = brandData.logoUrl;
                            // Null idor and logoUrl become empty strings, while id and name pass
                            // through as received. Each brand gets an empty patient list.
                            brand = new Brand(brandData.id, brandIdor == null ? "" : brandIdor, logoUrl == null ? "" : logoUrl, brandData.name, EmptyList.INSTANCE);
                        } else {
                            brand = null;
                        }
                        brands.add(brand);
                    }
                } else {
                    brands = null;
                }
                List patientBrands = brands == null ? EmptyList.INSTANCE : brands;
                Patient patient = new Patient(patientId, safeFamilyName, safeGivenName, safeDob, patientBrands);
                // formattedDate is produced from the raw isoDate string with its own format codes,
                // independent of displayDate above.
                String formattedDate = DateFormatter.formatDateString(message.latest.isoDate, 3, 5);
                list.add(new SecureMessage(id, idor, safeSubject, latest, patient, date, formattedDate));
            }
            // Called once with all messages in response order, even if the data list is empty.
            onSuccess.invoke(list);
        }
        return Unit.INSTANCE;
    }
}
