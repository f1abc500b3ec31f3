/*
 * Parcelable brand with its patients. Four strings are written in declaration order, then the
 * patients list, with each non-null entry written by QuariNoPatient's own writeToParcel.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A practice brand and the patients the user reaches through it.
 */
data class Brand(
    val id: String,
    val idor: String?,
    val logoUrl: String?,
    val name: String?,
    val patients: List<QuariNoPatient?>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idor)
        parcel.writeString(logoUrl)
        parcel.writeString(name)
        // The count goes first; each entry has a 0/1 marker so null patients round-trip.
        parcel.writeInt(patients.size)
        patients.forEach {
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

    companion object CREATOR : Parcelable.Creator<Brand> {
        /**
         * Reads in the same order writeToParcel writes; only id is asserted non-null with !!, so a
         * null id throws here.
         */
        override fun createFromParcel(parcel: Parcel) = Brand(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) {
                // Example: patients [p, null] are written as 2, 1, p's fields, 0, and are read
                // back as a two-element list whose second entry is null.
                if (parcel.readInt() == 0) null else QuariNoPatient.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<Brand>(size)
    }
}
