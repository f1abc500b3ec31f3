/*
 * Wraps an optional numeric offset and makes it parcelable, using a presence flag so null survives
 * the round trip.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

data class Timezone(val offset: Double?) : Parcelable {

    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Double can't be written directly, so an int flag goes first. Null writes only
        // 0, while 2.5 writes 1 then 2.5, and the constructor reads a double only after a nonzero
        // flag.
        if (offset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(offset)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Timezone> {
            override fun createFromParcel(parcel: Parcel): Timezone {
                return Timezone(parcel)
            }

            override fun newArray(size: Int): Array<Timezone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
