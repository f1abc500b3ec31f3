/*
 * Parcelable attachment: the content type travels as its enum name and the two URLs as strings,
 * read back in the order they were written.
 */
package com.syvilia.core.model

import android.os.Parcel
import android.os.Parcelable

import type.AttachmentContentType

/**
 * A file attached to a test result or a message.
 */
data class Attachment(
    val contentType: AttachmentContentType,
    val thumbnailUrl: String?,
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this name back with valueOf, which throws if it is not a constant
        // of AttachmentContentType.
        parcel.writeString(contentType.name)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the name Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel) = Attachment(
            AttachmentContentType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Attachment>(size)
    }
}
