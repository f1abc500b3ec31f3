/*
 * Parcels five lists of Option values as length-prefixed runs: for each list, writeToParcel writes
 * its size then every Option, and CREATOR reads that count and builds that many Options.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

data class SecureQuariNoOptions(
    val appointmentDays: List<Option>,
    val appointmentTimes: List<Option>,
    val medications: List<Option>,
    val messageTypes: List<Option>,
    val providers: List<Option>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order appointmentDays, appointmentTimes, medications, messageTypes, providers must
        // match the constructor argument order in createFromParcel; swapping two would silently
        // assign lists to the wrong fields.
        parcel.writeInt(appointmentDays.size)
        appointmentDays.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(appointmentTimes.size)
        appointmentTimes.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(medications.size)
        medications.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(messageTypes.size)
        messageTypes.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(providers.size)
        providers.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecureQuariNoOptions> {
        override fun createFromParcel(parcel: Parcel): SecureQuariNoOptions {
            return SecureQuariNoOptions(
                List(parcel.readInt()) {Option.CREATOR.createFromParcel(parcel)},
                List(parcel.readInt()) {Option.CREATOR.createFromParcel(parcel)},
                List(parcel.readInt()) {Option.CREATOR.createFromParcel(parcel)},
                List(parcel.readInt()) {Option.CREATOR.createFromParcel(parcel)},
                List(parcel.readInt()) {Option.CREATOR.createFromParcel(parcel)}
            )
        }

        override fun newArray(size: Int): Array<SecureQuariNoOptions?> {
            return arrayOfNulls(size)
        }
    }
}
