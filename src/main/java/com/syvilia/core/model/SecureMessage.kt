/*
 * Parcels a secure message with its Latest and Patient objects written inline through their own
 * writeToParcel and read back through their CREATORs at the same positions; write and read order
 * must match, since a Parcel carries no field names.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SecureMessage(
    val id: String,
    val idor: String,
    val subject: String?,
    val latest: Latest,
    val patient: Patient,
    val timestamp: Date?,
    val year: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idor)
        parcel.writeString(subject)
        latest.writeToParcel(parcel, flags)
        patient.writeToParcel(parcel, flags)
        // The Date goes through Java serialization, so a null timestamp is written and read back
        // as null; the cast in createFromParcel keeps it nullable.
        parcel.writeSerializable(timestamp)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecureMessage> {
        override fun createFromParcel(parcel: Parcel): SecureMessage {
            return SecureMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                Latest.CREATOR.createFromParcel(parcel),
                Patient.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SecureMessage?> {
            return arrayOfNulls(size)
        }
    }
}
