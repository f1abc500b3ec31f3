/*
 * Carries one thread message, with an optional attachment, its dates, sender, text and three
 * flags, and makes it parcelable so Android can pass it between components. writeToParcel writes
 * the fields in a fixed order and the parcel constructor reads them back in that same order, so
 * any added field must go into both at the same position.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ThreadItem(
        val attachment: Attachment? = null,
        val date: Date?,
        val groupByDate: String?,
        val from: String,
        val text: String? = null,
        val isRead: Boolean = false,
        val isFromPortal: Boolean,
        val isAttachmentMessage: Boolean,
        val isoDate: String
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A leading int of 0 means no
     * attachment bytes follow. from and isoDate use !!, so a parcel holding null there throws.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Attachment.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 marker tells the reader whether attachment data follows. For example, a
        // text-only message writes 0 and moves straight on to the date.
        if (attachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attachment.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(date)
        parcel.writeString(groupByDate)
        parcel.writeString(from)
        parcel.writeString(text)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (isFromPortal) 1 else 0)
        parcel.writeInt(if (isAttachmentMessage) 1 else 0)
        parcel.writeString(isoDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreadItem> {
            override fun createFromParcel(parcel: Parcel): ThreadItem {
                return ThreadItem(parcel)
            }

            override fun newArray(size: Int): Array<ThreadItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
