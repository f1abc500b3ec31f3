/*
 * Lets a Person, its id plus a list that may hold null Patient entries, be written to and rebuilt
 * from an Android Parcel; writeToParcel and the parcel constructor must stay in step field for
 * field.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

/*Represents a person and the patients linked to it*/
data class Person(val id: String, val patients: List<Patient?>): Parcelable {

    /**
     * Reads the id, then the count, then for each slot a flag and, when it is not 0, a Patient; a
     * null id makes the forced non-null read throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) {
            // a leading 0 marks a null entry
            if(parcel.readInt() == 0) null else {
                Patient.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(patients.size)
        patients.forEach {
            if(it == null) {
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

    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            return Person(parcel)
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
