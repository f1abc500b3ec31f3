/*
 * Parcelable patient with the brands it is reached through. Four strings are written in
 * declaration order, then the brands list. Each non-null Brand is written by its own
 * writeToParcel, which in turn writes that brand's patients.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The patient a message thread or a test result belongs to.
 */
data class Patient(
    val id: String,
    val familyName: String,
    val givenName: String,
    val dateOfBirth: String,
    val brands: List<Brand?>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(familyName)
        parcel.writeString(givenName)
        parcel.writeString(dateOfBirth)
        // The count goes first; each entry has a 0/1 marker so null brands round-trip.
        parcel.writeInt(brands.size)
        brands.forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Patient> {
        /**
         * All four strings are asserted non-null with !!, so a parcel holding a null among them
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel) = Patient(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) {
                // Example: brands [null, b] are read back as count 2, then marker 0 giving null,
                // then marker 1 followed by b's fields.
                if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<Patient>(size)
    }
}
