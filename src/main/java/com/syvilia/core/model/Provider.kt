/*
 * Carries a provider's id and name strings through an Android Parcel: writeToParcel writes the
 * four strings in declaration order and CREATOR reads them back in the same order.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

data class Provider(
    val id: String,
    val familyName: String,
    val givenName: String,
    val displayAs: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(familyName)
        parcel.writeString(givenName)
        parcel.writeString(displayAs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Provider> {
        /**
         * Every field is forced non-null, so a null string in any of the four slots throws instead
         * of building a Provider.
         */
        override fun createFromParcel(parcel: Parcel): Provider {
            return Provider(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Provider?> {
            return arrayOfNulls(size)
        }
    }
}
