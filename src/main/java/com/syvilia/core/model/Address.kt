/*
 * Address is a Parcelable value that holds the address parts along with two preformatted strings:
 * the full address and the city-state-zip line. writeToParcel writes all seven strings in
 * constructor order, and CREATOR reads them back in that same order, so any change to one must be
 * mirrored in the other. Appointment also writes and reads this data inline inside its own parcel.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

data class Address (
    val lineOne: String?,
    val lineTwo: String?,
    val city: String,
    val zip: String,
    val state: String,
    val fullAddress: String,
    val cityStateZip : String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lineOne)
        parcel.writeString(lineTwo)
        parcel.writeString(city)
        parcel.writeString(zip)
        parcel.writeString(state)
        parcel.writeString(fullAddress)
        parcel.writeString(cityStateZip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Only lineOne and lineTwo may come back null. The !! on the other five reads throws a
         * NullPointerException if the parcel held a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel) = Address(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Address>(size)
    }
}
