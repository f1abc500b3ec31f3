/*
 * Maps a test results list response into TestResult summaries and passes the whole list to
 * onResult once; a null response produces no callback. Each row gets a formatted date, and the raw
 * timestamp defaults to "". The patient is rebuilt by buildPatient with empty-string and
 * empty-list defaults. Detail-only fields are filled with fixed values: the notes and
 * multiple-attachments flags are false, and the summary, reference range, attachment list and
 * provider are null.
 */
package app.appointment.usecase;

import kotlin.collections.CollectionsKt;

import com.syvilia.core.model.Brand;
import com.syvilia.core.model.Patient;
import com.syvilia.core.model.TestResult;

import java.util.ArrayList;
import java.util.List;

import app.graphql.TestResultsQuery;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import type.Normality;
import util.date.DateFormatter;

public final class TestResultsCallbackMapper extends Lambda implements Function1 {
    public final Function1<List<TestResult>, Unit> onResult;
    public final TestResultsLoader loader;

    public TestResultsCallbackMapper(Function1<? super List<TestResult>, Unit> onResult,
                                     TestResultsLoader loader) {
        super(1);
        this.onResult = (Function1) onResult;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object object) {
        // A null response is allowed and skipped; another type throws ClassCastException.
        TestResultsQuery.GetTestResults clientResponse = (TestResultsQuery.GetTestResults) object;
        if (clientResponse != null) {
            Function1<List<TestResult>, Unit> nextLoader = onResult;
            TestResultsLoader previousLoader = loader;
            Iterable list = clientResponse.data;
            // Acts as a null check on loader; the loader is not otherwise used.
            previousLoader.getClass();
            // 创建TestResult列表
            ArrayList<TestResult> testResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

            // The data list must be non-null, or the loop throws NullPointerException.
            for (TestResultsQuery.TestResult2 result : (Iterable<TestResultsQuery.TestResult2>) list) {
                String description = result.patientNote == null ? "" : result.patientNote;
                String resultDate = result.isoSortDateTime;
                String formattedDate = DateFormatter.formatDateString(resultDate, 4, 4);
                // fall back to the second input format when the first one yields nothing
                String date = (formattedDate == null || formattedDate.length() == 0)
                        ? DateFormatter.formatDateString(resultDate, 3, 4)
                        : formattedDate;
                // Keeps the unformatted timestamp for the second date field, with "" for null.
                String rawDate = result.isoSortDateTime == null ? "" : result.isoSortDateTime;
                Normality normality = result.normality;
                // Only the patient is rebuilt for each row; the attachments are passed as null
                // rather than an empty list.
                testResults.add(new TestResult(
                        result.id,
                        result.idor,
                        result.type.rawValue,
                        result.isNew,
                        result.title,
                        normality,
                        null,
                        description,
                        false,
                        null,
                        date,
                        rawDate,
                        result.hasAttachments,
                        false,
                        null,
                        result.isReviewedByProvider,
                        buildPatient(result),
                        null,
                        EmptyList.INSTANCE));
            }

            // Delivers the list once, even when it is empty.
            nextLoader.invoke(testResults);
        }

        return Unit.INSTANCE;
    }

    // 辅助函数，构建Patient
    private Patient buildPatient(TestResultsQuery.TestResult2 testResult) {
        // The patient must be non-null. Null names become "", and a null formatted birth date
        // becomes "".
        TestResultsQuery.Patient2 patient = testResult.patient;
        String patientId = patient.id;
        String familyName = patient.familyName == null ? "" : patient.familyName;
        String givenName = patient.givenName == null ? "" : patient.givenName;
        String birthDate = DateFormatter.formatDateString(String.valueOf(patient.dateOfBirth), 4, 13);
        if (birthDate == null) {
            birthDate = "";
        }

        Iterable brandList = patient.brands;
        ArrayList destination = null;
        if (brandList != null) {
            destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(brandList, 10));

            // Null brand entries are kept as null placeholders, so the list size matches the
            // source.
            for (TestResultsQuery.Brand2 it : (Iterable<TestResultsQuery.Brand2>) brandList) {
                Brand brand = null;
                if (it != null) {
                    String brandId = it.id;
                    String brandName = it.idor;
                    if (brandName == null) {
                        brandName = "";
                    }

                    String logoUrl = it.logoUrl;
                    if (logoUrl == null) {
                        logoUrl = "";
                    }

                    String resourceId = it.name;
                    brand = new Brand(brandId, brandName, logoUrl, resourceId, EmptyList.INSTANCE);
                }

                destination.add(brand);
            }
        }

        // A patient without a brand list gets an empty list instead of null.
        List brands = destination == null ? EmptyList.INSTANCE : destination;

        // Return a new Patient object constructed from the TestResult2 data
        return new Patient(patientId, familyName, givenName, birthDate, (List<Brand>) brands);
    }
}
