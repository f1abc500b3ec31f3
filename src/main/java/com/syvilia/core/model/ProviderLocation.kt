/*
 * Parcels a provider location by nesting the Address and Timezone parcel forms around its own
 * strings: writeToParcel emits address, id, idor, name, phone, then timezone, and CREATOR rebuilds
 * them in that order by delegating to the nested CREATORs.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

data class ProviderLocation(
    val address: Address,
    val id: String,
    val idor: String,
    val name: String,
    val phone: String?,
    val timezone: Timezone
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(idor)
        parcel.writeString(name)
        // Phone is the only nullable field here; writeString accepts null and readString on the
        // other side returns null again.
        parcel.writeString(phone)
        timezone.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderLocation> {
        override fun createFromParcel(parcel: Parcel): ProviderLocation {
            return ProviderLocation(
                Address.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                Timezone.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProviderLocation?> {
            return arrayOfNulls(size)
        }
    }
}
