/*
 * Groups a list of appointments under a year string and makes the group parcelable. It writes the
 * year, then a count, then each appointment in order, and the constructor reads them back the same
 * way.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

data class YearlyAppointments(
        val year: String,
        val appointments: List<Appointment>
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            mutableListOf<Appointment>().apply {
                // The count written by writeToParcel decides how many appointments are read. With
                // 0, the range 1..0 is empty and the list stays empty; with 3, three appointments
                // are read in order.
                val size = parcel.readInt()
                for (i in 1..size) {
                    add(Appointment.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeInt(appointments.size)
        appointments.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearlyAppointments> {
            override fun createFromParcel(parcel: Parcel): YearlyAppointments {
                return YearlyAppointments(parcel)
            }

            override fun newArray(size: Int): Array<YearlyAppointments?> {
                return arrayOfNulls(size)
            }
        }
    }
}
