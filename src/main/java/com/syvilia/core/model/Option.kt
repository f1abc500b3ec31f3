package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One choice of the compose options (a provider, message type, day, time or medication).
 */
data class Option(val idor: String, val displayAs: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idor)
        parcel.writeString(displayAs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel) = Option(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Option>(size)
    }
}
