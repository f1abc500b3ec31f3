/*
 * Turns one imaging result detail into a TestResult and passes it to onResult; a null detail
 * produces no callback. Scalars are copied as they are, and the sort timestamp becomes separate
 * date and time strings. Attachment URLs are made absolute through the DomainSession's domain. The
 * patient, brands and ordering provider are rebuilt with empty-string defaults, and the
 * observations list is always empty.
 */
package app.appointment.usecase;

import kotlin.collections.CollectionsKt;

import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.Brand;
import com.syvilia.core.model.Patient;
import com.syvilia.core.model.Provider;
import com.syvilia.core.model.TestResult;

import java.util.ArrayList;
import java.util.List;

import app.graphql.ImagingResultDetailsQuery;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import type.AttachmentContentType;
import type.Normality;
import util.date.DateFormatter;

public final class TestResultMapper extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<TestResult, Unit> onResult;
    public final DomainSession domainConfig;

    public TestResultMapper(Function1<? super TestResult, Unit> onResult, DomainSession domainConfig) {
        super(1);
        this.onResult = (Function1<TestResult, Unit>) onResult;
        this.domainConfig = domainConfig;
    }

    @Override
    public final Unit invoke(Object arg) {
        // A null argument is allowed and skipped below; an argument of another type throws
        // ClassCastException.
        ImagingResultDetailsQuery.GetImagingResultDetail detail = (ImagingResultDetailsQuery.GetImagingResultDetail) arg;
        if (detail != null) {
            Function1<TestResult, Unit> callback = onResult;
            DomainSession config = domainConfig;
            // getClass() makes a null domainConfig throw NullPointerException before any mapping
            // starts.
            config.getClass();

            // 获取成像结果的主要信息
            String resultId = detail.id;
            String resultName = detail.idor;
            String resultType = detail.type.rawValue;
            boolean isImportant = detail.isNew;
            String priority = detail.title;
            Normality status = detail.normality;
            // summary and description are passed on without null defaults.
            String summary = detail.narrative;
            String description = detail.patientNote;
            boolean hasNotes = detail.hasTemplate;
            String referenceRange = detail.interpretation;

            // 处理日期和时间
            String date = DateFormatter.formatDateString(detail.isoSortDateTime, 1, 4);
            // No fallback is applied, so date and time keep whatever the formatter returns,
            // including null.
            String time = DateFormatter.formatDateString(detail.isoSortDateTime, 1, 12);

            boolean hasAttachment = detail.hasAttachments;
            // The attachments list must be non-null. Two attachments set the flag to true, and one
            // sets it to false.
            boolean hasMultipleAttachments = detail.attachments.size() > 1;

            // 处理附件
            Iterable attachmentList = detail.attachments;
            // The capacity is the source size when it is a Collection, otherwise 10.
            ArrayList<Attachment> attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentList, 10));
            for (ImagingResultDetailsQuery.Attachment attachment : (Iterable<ImagingResultDetailsQuery.Attachment>) attachmentList) {
                AttachmentContentType contentType = attachment.contentType;
                String thumbnailUrl;
                // A domain id of 0 keeps URLs as received, and any other id prefixes the base URL.
                // Example: base B and path /a.png give B/a.png.
                if (config.domain.getId() == 0L) {
                    thumbnailUrl = attachment.thumbNailUrl;
                } else {
                    thumbnailUrl = config.domain.getBaseUrl() + attachment.thumbNailUrl;
                }

                String mediaUrl;
                // The same id test applies here, so the thumbnail and media URLs are either both
                // prefixed or both left as received.
                if (config.domain.getId() == 0L) {
                    mediaUrl = attachment.url;
                } else {
                    mediaUrl = config.domain.getBaseUrl() + attachment.url;
                }

                attachments.add(new Attachment(contentType, thumbnailUrl, mediaUrl));
            }

            boolean isReviewed = detail.isReviewedByProvider;
            ImagingResultDetailsQuery.Patient patient = detail.patient;
            String patientId = patient.id;

            // Missing name parts default to "" instead of null.
            String familyName = patient.familyName != null ? patient.familyName : "";
            String givenName = patient.givenName != null ? patient.givenName : "";

            // A null dateOfBirth reaches the formatter as the text "null", and a null formatted
            // result becomes "".
            String birthDate = DateFormatter.formatDateString(String.valueOf(patient.dateOfBirth), 4, 13);
            if (birthDate == null) {
                birthDate = "";
            }

            Iterable brandList = patient.brands;
            ArrayList mappedBrands;
            if (brandList != null) {
                mappedBrands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brandList, 10));
                for (ImagingResultDetailsQuery.Brand item : (Iterable<ImagingResultDetailsQuery.Brand>) brandList) {
                    Brand brand;
                    // Null brand entries stay in the list as null rather than being dropped, and a
                    // missing idor or logoUrl becomes "".
                    if (item != null) {
                        brand = new Brand(
                                item.id,
                                item.idor != null ? item.idor : "",
                                item.logoUrl != null ? item.logoUrl : "",
                                item.name,
                                EmptyList.INSTANCE
                        );
                    } else {
                        brand = null;
                    }
                    mappedBrands.add(brand);
                }
            } else {
                mappedBrands = null;
            }

            // A patient without a brand list gets an empty list, not null.
            List brands = mappedBrands == null ? EmptyList.INSTANCE : mappedBrands;
            Patient patientInfo = new Patient(patientId, familyName, givenName, birthDate, brands);

            ImagingResultDetailsQuery.OrderingProvider orderingProvider = detail.orderingProvider;

            String id;
            // Each provider field has its own null chain, so a missing provider, a missing name or
            // a missing field each gives "".
            if (orderingProvider == null || (id = orderingProvider.id) == null) {
                id = "";
            }

            ImagingResultDetailsQuery.Name providerName;
            String lastName;
            if (orderingProvider == null || (providerName = orderingProvider.name) == null
                    || (lastName = providerName.familyName) == null) {
                lastName = "";
            }

            String firstName;
            if (orderingProvider == null || (providerName = orderingProvider.name) == null
                    || (firstName = providerName.givenName) == null) {
                firstName = "";
            }

            String displayName;
            if (orderingProvider == null || (providerName = orderingProvider.name) == null
                    || (displayName = providerName.displayAs) == null) {
                displayName = "";
            }

            Provider provider = new Provider(
                    id,
                    lastName,
                    firstName,
                    displayName
            );

            // The detail's fields go in the constructor's positional order, with an empty
            // observations list.
            TestResult resultvar = new TestResult(resultId,
                    resultName,
                    resultType,
                    isImportant,
                    priority,
                    status,
                    summary,
                    description,
                    hasNotes,
                    referenceRange,
                    date, time, hasAttachment,
                    hasMultipleAttachments,
                    attachments,
                    isReviewed,
                    patientInfo,
                    provider,
                    EmptyList.INSTANCE);
            // The callback runs synchronously, exactly once for a non-null detail.
            callback.invoke(resultvar);
        }
        return Unit.INSTANCE;
    }
}
