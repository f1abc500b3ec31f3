/*
 * Turns one lab result detail, including its observations, into a TestResult and passes it to
 * onResult; a null detail produces no callback. It mirrors the imaging mapping: attachment URLs
 * get the domain base URL unless the domain id is 0, and the patient, brands and provider get
 * empty-string defaults. It differs in three ways. A null patient note becomes "", the summary is
 * always null, and each observation becomes an Observation with a 1-based position.
 */
package app.appointment.usecase;

import kotlin.collections.CollectionsKt;

import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.Brand;
import com.syvilia.core.model.Observation;
import com.syvilia.core.model.Patient;
import com.syvilia.core.model.Provider;
import com.syvilia.core.model.TestResult;

import java.util.ArrayList;
import java.util.List;

import app.graphql.LabResultDetailsQuery;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import type.AttachmentContentType;
import type.Normality;
import util.date.DateFormatter;

/**
 * Maps lab result details with observations into domain TestResult model.
 */
public final class TestResultWithObservationsMapper extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<TestResult, Unit> onResult;
    public final MessagingConfig domainConfig;

    public TestResultWithObservationsMapper(
            Function1<? super TestResult, Unit> onResult,
            MessagingConfig domainConfig
    ) {
        super(1);
        this.onResult = (Function1<TestResult, Unit>) onResult;
        this.domainConfig = domainConfig;
    }

    @Override
    public final Unit invoke(Object value) {
        // A null value is skipped below; a value of another type throws ClassCastException.
        LabResultDetailsQuery.GetLabResultDetail detail = (LabResultDetailsQuery.GetLabResultDetail) value;
        if (detail != null) {
            Function1 callback = onResult;
            MessagingConfig config = domainConfig;

            // This throws NullPointerException early if domainConfig is null.
            config.getClass();

            String resultId = detail.id;
            String resultName = detail.idor;
            String resultType = detail.type.rawValue;
            boolean isImportant = detail.isNew;
            String priority = detail.title;
            Normality status = detail.normality;
            String rawDescription = detail.patientNote;
            // A missing patient note becomes "", unlike the summary, which is passed as null.
            String description = rawDescription != null ? rawDescription : "";
            boolean hasNotes = detail.hasTemplate;
            String referenceRange = detail.interpretation;

            String date = DateFormatter.formatDateString(detail.isoSortDateTime, 1, 4);
            String time = DateFormatter.formatDateString(detail.isoSortDateTime, 1, 12);
            boolean hasAttachment = detail.hasAttachments;
            // Counts the observations mapped so far, and the next one's position is derived from
            // it.
            int index = 0;
            // Relies on a non-null attachments list; more than one entry sets the flag.
            boolean hasMultipleAttachments = detail.attachments.size() > 1;

            // map attachments
            Iterable attachmentList = detail.attachments;
            // The capacity is the source size for a Collection, otherwise 10.
            List attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentList, 10));
            for (LabResultDetailsQuery.Attachment2 attachment : (Iterable<LabResultDetailsQuery.Attachment2>) attachmentList) {
                AttachmentContentType contentType = attachment.contentType;
                // A domain id of 0 leaves both paths as received; any other id prefixes both with
                // the same base URL.
                String thumbNailPath = config.domain.getId() == 0L ? attachment.thumbNailUrl : config.domain.getBaseUrl() + attachment.thumbNailUrl;
                String mediaPath = config.domain.getId() == 0L ? attachment.url : config.domain.getBaseUrl() + attachment.url;

                attachments.add(new Attachment(contentType, thumbNailPath, mediaPath));
            }

            boolean isReviewed = detail.isReviewedByProvider;

            LabResultDetailsQuery.Patient2 patient = detail.patient;
            String patientId = patient.id;
            String patientName = patient.familyName != null ? patient.familyName : "";
            String givenName = patient.givenName != null ? patient.givenName : "";

            // A null dateOfBirth becomes the text "null" before formatting, and a null formatted
            // result becomes "".
            String birthdayStr = String.valueOf(patient.dateOfBirth);
            birthdayStr = DateFormatter.formatDateString(birthdayStr, 4, 13);
            if (birthdayStr == null) {
                birthdayStr = "";
            }

            // brands
            List patientBrands = null;
            Iterable brandResultList = patient.brands;
            if (brandResultList != null) {
                ArrayList brandList = new ArrayList(CollectionsKt.collectionSizeOrDefault(brandResultList, 10));
                // Null brand entries are kept as null, while a missing idor or logoUrl becomes "".
                for (Object element : brandResultList) {
                    LabResultDetailsQuery.Brand2 brand = (LabResultDetailsQuery.Brand2) element;
                    Brand mappedBrand = null;
                    if (brand != null) {
                        String brandId = brand.id;
                        String brandName = brand.idor != null ? (String) brand.idor : "";
                        String brandLogoUrl = brand.logoUrl != null ? (String) brand.logoUrl : "";
                        String resourceId = brand.name;
                        mappedBrand = new Brand(brandId, brandName, brandLogoUrl, resourceId, EmptyList.INSTANCE);
                    }
                    brandList.add(mappedBrand);
                }
                patientBrands = brandList;
            }
            // A missing brand list becomes an empty list, so Patient never receives null brands.
            if (patientBrands == null) {
                patientBrands = EmptyList.INSTANCE;
            }

            Patient patientInfo = new Patient(patientId, patientName, givenName, birthdayStr, patientBrands);
            LabResultDetailsQuery.OrderingProvider orderingResult = detail.orderingProvider;
            // Each provider value falls back to "" when the provider, its name or the field itself
            // is null.
            String id = orderingResult != null && orderingResult.id != null ? (String) orderingResult.id : "";
            String lastName = orderingResult != null && orderingResult.name != null && orderingResult.name.familyName != null ? (String) orderingResult.name.familyName : "";
            String firstName = orderingResult != null && orderingResult.name != null && orderingResult.name.givenName != null ? (String) orderingResult.name.givenName : "";
            String displayAs = orderingResult != null && orderingResult.name != null && orderingResult.name.displayAs != null ? (String) orderingResult.name.displayAs : "";

            Provider provider = new Provider(id, lastName, firstName, displayAs);
            Iterable observationResultList = detail.observations;
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(observationResultList, 10));
            for (Object elem : observationResultList) {
                // Positions start at 1: three observations get positions 1, 2 and 3.
                int position = index + 1;
                // A negative index means the int counter wrapped past Integer.MAX_VALUE.
                // throwIndexOverflow throws, so the line after it never runs.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                LabResultDetailsQuery.Observation2 obs = (LabResultDetailsQuery.Observation2) elem;
                // Each observation element must be non-null, or reading its fields throws
                // NullPointerException.
                Observation observation = new Observation(obs.id, obs.title, obs.value, obs.referenceRange, obs.normality, obs.unit, position);
                list.add(observation);

                index = position;
            }

            // The summary is passed as null, and the mapped observations fill the last argument.
            TestResult result = new TestResult(resultId, resultName, resultType, isImportant, priority, status, null, description, hasNotes, referenceRange, date, time, hasAttachment, hasMultipleAttachments, attachments, isReviewed, patientInfo, provider, list);

            // The callback runs once per non-null detail, after every list is built.
            callback.invoke(result);
        }

        return Unit.INSTANCE;
    }
}
