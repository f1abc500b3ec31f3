/*
 * Appointment is a Parcelable record of one appointment's display, patient, provider and check-in
 * data, so it can be passed between Android components. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back in exactly that order. Reordering, adding or
 * removing a field on one side without the other shifts every later read. The nested Address and
 * TelehealthInformation are written inline through their own writeToParcel, and the two enums are
 * stored by constant name.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

import type.DigitalCheckInStatus as AppointmentType

import java.util.Date

import app.appointment.usecase.AppointmentFormatter

data class Appointment(
    val appointmentReason: String,
    val providerDoctorName: String?,
    val displayDate: String,
    val date: Date?,
    val appointmentYear: String,
    val appointmentMonth: String,
    val isAppointmentUpcoming : Boolean,
    val providerAddress: Address,
    val isTelehealth: Boolean,
    val checkInDate : String,
    val checkInTime : String,
    val providerLogo: String?,
    val patientName: String,
    val patientDateOfBirth : String,
    val providerBusinessName : String?,
    val appointmentDay : String,
    val telehealthInformation : TelehealthInformation?,
    val patientId : String,
    val digitalCheckInStatus : AppointmentType?,
    val startOfDigitalCheckInWindow : String?,
    val id: String,
    val displayCheckInStatus : AppointmentFormatter.AppointmentStatus?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointmentReason)
        parcel.writeString(providerDoctorName)
        parcel.writeString(displayDate)
        // The Date goes in through Java serialization, which also accepts null. The reader casts
        // the result back to Date?.
        parcel.writeSerializable(date)
        parcel.writeString(appointmentYear)
        parcel.writeString(appointmentMonth)
        // Booleans are stored as ints, 1 for true and 0 for false. On read, any nonzero value
        // counts as true.
        parcel.writeInt(if(isAppointmentUpcoming) 1 else 0)
        // No presence flag is written here because providerAddress is non-null. The reader calls
        // Address.createFromParcel at this same position and consumes its seven strings.
        providerAddress.writeToParcel(parcel, flags)
        parcel.writeInt(if(isTelehealth) 1 else 0)
        parcel.writeString(checkInDate)
        parcel.writeString(checkInTime)
        parcel.writeString(providerLogo)
        parcel.writeString(patientName)
        parcel.writeString(patientDateOfBirth)
        parcel.writeString(providerBusinessName)
        parcel.writeString(appointmentDay)
        // The 0/1 int written ahead of the data tells the reader whether TelehealthInformation's
        // fields follow. With 0, nothing more is written for this field.
        if(telehealthInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telehealthInformation.writeToParcel(parcel, flags)
        }
        parcel.writeString(patientId)

        if(digitalCheckInStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is saved by its name. On read, valueOf throws IllegalArgumentException if
            // the name no longer matches any constant.
            parcel.writeString(digitalCheckInStatus.name)
        }

        parcel.writeString(startOfDigitalCheckInWindow)
        parcel.writeString(id)

        // This uses the same 0/1 presence flag and name encoding as digitalCheckInStatus.
        if(displayCheckInStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(displayCheckInStatus.name)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Appointment> {
        /**
         * Each !! marks a field that must be non-null. If a null string was read at that position,
         * it throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = Appointment(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            Address.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else TelehealthInformation.createFromParcel(parcel),
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else AppointmentType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else AppointmentFormatter.AppointmentStatus.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<Appointment>(size)
    }
}
