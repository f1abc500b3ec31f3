package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a Secure Message thread
 *
 * @property canReply True if you can reply to this thread.
 * @property id The ID of the thread
 * @property idor The IDOR of the thread
 * @property canReplyIdor The IDOR of the `canReply` attribute.
 * @property items List of thread items
 * @property subject Subject of the thread
 * @property patient The patient for which the thread is referencing
 */
data class SecureMessageThread(
    val canReply: Boolean,
    val id: String,
    val idor: String,
    val canReplyIdor: String,
    val items: List<ThreadItem>,
    val subject: String,
    val patient: Patient
) : Parcelable {
    /**
     * Fields are read back by position, not by name, so this order must match writeToParcel
     * exactly. Adding, removing or swapping a field on one side corrupts every field read after
     * it.
     */
    companion object CREATOR : Parcelable.Creator<SecureMessageThread> {
        override fun createFromParcel(parcel: Parcel): SecureMessageThread {
            val canReply = parcel.readInt() != 0
            // Each read string must be non-null, since the property is non-null; a null in the
            // parcel throws here.
            val id = parcel.readString()!!
            val idor = parcel.readString()!!
            val canReplyIdor = parcel.readString()!!
            val itemCount = parcel.readInt()
            val items = ArrayList<ThreadItem>(itemCount)
            repeat(itemCount) {
                items.add(ThreadItem.CREATOR.createFromParcel(parcel))
            }
            val subject = parcel.readString()!!
            val patient = Patient.CREATOR.createFromParcel(parcel)
            return SecureMessageThread(canReply, id, idor, canReplyIdor, items, subject, patient)
        }

        override fun newArray(size: Int): Array<SecureMessageThread?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canReply) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(idor)
        parcel.writeString(canReplyIdor)
        // The item count is written before the items so the reader knows how many to read. The
        // list is non-null, so it carries no presence flag.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(subject)
        patient.writeToParcel(parcel, flags)
    }
}
