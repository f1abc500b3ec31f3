package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

import type.Normality

/**
 * Represents a test result
 *
 * @property id The id of the test result
 * @property idor The idor of the test result
 * @property type The type of result
 * @property isNew Whether the test result is new
 * @property title The title of the test result
 * @property normality The normality of the test result
 * @property narrative A string containing the narrative of the test result
 * @property patientNote A note for the patient entered by a provider
 * @property hasTemplate This indicates whether a note template is available for this test result.
 * @property interpretation Test result's interpretation
 * @property sortDateTime Date used for sorting.
 * @property displayAsSortDate Text displayed above the test result or the sort date of the test
 * result.
 * @property hasAttachments Whether the test result has an attachment.
 * @property isMultiAttachment Whether the result has multiple attachments associated to it.
 * @property attachments A list of attachments associated with the test result, if any.
 * @property isReviewedByProvider Whether the test result has been reviewed by a provider.
 * @property patient The patient the result belongs to
 * @property orderingProvider The provider who ordered the test
 * @property observations The test's observations
 */
data class TestResult(
    val id: String,
    val idor: String,
    val type: String,
    val isNew: Boolean,
    val title: String,
    val normality: Normality,
    val narrative: String? = null,
    val patientNote: String? = null,
    val hasTemplate: Boolean,
    val interpretation: String? = null,
    val sortDateTime: String?,
    val displayAsSortDate: String?,
    val hasAttachments: Boolean,
    val isMultiAttachment: Boolean,
    val attachments: List<Attachment>? = null,
    val isReviewedByProvider: Boolean,
    val patient: Patient,
    val orderingProvider: Provider? = null,
    val observations: List<Observation>? = null
) : Parcelable {
    /**
     * Reading depends on position alone, so every read here must stay in the same order and use
     * the same type as writeToParcel. A mismatch shifts all the fields that follow it.
     */
    companion object CREATOR : Parcelable.Creator<TestResult> {
        override fun createFromParcel(parcel: Parcel): TestResult {
            val id = parcel.readString()!!
            val idor = parcel.readString()!!
            val type = parcel.readString()!!
            val isNew = parcel.readInt() != 0
            val title = parcel.readString()!!
            // Normality travels as its constant name, not its ordinal. valueOf throws
            // IllegalArgumentException when no constant has that name, so renaming a constant
            // breaks any parcel that still holds the old name.
            val normality = Normality.valueOf(parcel.readString()!!)
            val narrative = parcel.readString()
            val patientNote = parcel.readString()
            val hasTemplate = parcel.readInt() != 0
            val interpretation = parcel.readString()
            val sortDateTime = parcel.readString()
            val displayAsSortDate = parcel.readString()
            val hasAttachments = parcel.readInt() != 0
            val isMultiAttachment = parcel.readInt() != 0
            // A nullable list starts with a presence flag. 0 means null. 1 is followed by the size
            // and then the elements. This keeps null apart from an empty list.
            val attachments: ArrayList<Attachment>? = if (parcel.readInt() == 0) null else {
                val attachmentCount = parcel.readInt()
                ArrayList<Attachment>(attachmentCount).apply {
                    repeat(attachmentCount) {
                        this.add(Attachment.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val isReviewedByProvider = parcel.readInt() != 0
            val patient = Patient.CREATOR.createFromParcel(parcel)
            // The optional provider uses the same presence flag: 0 means absent, 1 means a
            // Provider follows.
            val orderingProvider =
                if (parcel.readInt() == 0) null else Provider.CREATOR.createFromParcel(parcel)
            val observations: ArrayList<Observation>? = if (parcel.readInt() == 0) null else {
                val observationCount = parcel.readInt()
                ArrayList<Observation>(observationCount).apply {
                    repeat(observationCount) {
                        this.add(Observation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return TestResult(
                id,
                idor,
                type,
                isNew,
                title,
                normality,
                narrative,
                patientNote,
                hasTemplate,
                interpretation,
                sortDateTime,
                displayAsSortDate,
                hasAttachments,
                isMultiAttachment,
                attachments,
                isReviewedByProvider,
                patient,
                orderingProvider,
                observations
            )
        }

        override fun newArray(size: Int): Array<TestResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every boolean is written as 1 or 0, and the reader treats any non-zero value as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idor)
        parcel.writeString(type)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(normality.name)
        parcel.writeString(narrative)
        parcel.writeString(patientNote)
        parcel.writeInt(if (hasTemplate) 1 else 0)
        parcel.writeString(interpretation)
        parcel.writeString(sortDateTime)
        parcel.writeString(displayAsSortDate)
        parcel.writeInt(if (hasAttachments) 1 else 0)
        parcel.writeInt(if (isMultiAttachment) 1 else 0)
        // For example, two attachments write 1, then 2, then both attachments. A null list writes
        // only 0, and an empty list writes 1 then 0.
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachments.size)
            attachments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isReviewedByProvider) 1 else 0)
        // The patient is always present, so it has no presence flag, unlike orderingProvider and
        // the lists.
        patient.writeToParcel(parcel, flags)
        if (orderingProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderingProvider.writeToParcel(parcel, flags)
        }
        if (observations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(observations.size)
            observations.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
