package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Represents the telehealth join information
 *
 * @property patientUrl This is the URL that allows the patient to join the telehealth session.
 * @property joinToken A token that allows the patient to access the telehealth session.
 */
data class TelehealthInformation(
    @b_2("joinToken") val joinToken: String?,
    @b_2("patientUrl") val patientUrl: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TelehealthInformation> {
        override fun createFromParcel(parcel: Parcel): TelehealthInformation {
            // Arguments are read by position: joinToken first, then patientUrl, matching
            // writeToParcel. Either value may be null, and the string read and write keep that
            // null.
            return TelehealthInformation(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TelehealthInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(joinToken)
        parcel.writeString(patientUrl)
    }
}
