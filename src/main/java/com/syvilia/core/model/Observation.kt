/*
 * Parcelable lab observation. It writes its seven fields in declaration order, with normality as
 * its enum name and position as an int, and CREATOR reads them back in that same order.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

import type.Normality

/**
 * One measured value of a lab result; position is 1-based in the response order.
 */
data class Observation(
    val id: String,
    val title: String?,
    val value: String?,
    val referenceRange: String?,
    val normality: Normality,
    val unit: String?,
    val position: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(referenceRange)
        // Read back with Normality.valueOf, which throws on a name that is not a constant.
        parcel.writeString(normality.name)
        parcel.writeString(unit)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Observation> {
        /**
         * id and the normality name are asserted non-null with !!; title, value, referenceRange
         * and unit may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = Observation(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            Normality.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Observation>(size)
    }
}
