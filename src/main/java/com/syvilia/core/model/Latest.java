/*
 * Parcelable latest message of an inbox thread. Its six fields are written in constructor order,
 * with the two booleans stored as ints, and the nested Creator reads them back in the same order.
 */
package com.syvilia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The latest message of an inbox thread, as the list shows it.
 */
public final class Latest implements Parcelable {

    /**
     * Android finds this static field by name to rebuild a Latest from a parcel.
     */
    public static final Parcelable.Creator<Latest> CREATOR = new Creator();

    private final String to;
    private final String from;
    private final String date;
    private final boolean isRead;
    private final String text;
    private final boolean isFromPortal;

    public Latest(String to, String from, String date, boolean isRead, String text, boolean isFromPortal) {
        this.to = to;
        this.from = from;
        this.date = date;
        this.isRead = isRead;
        this.text = text;
        this.isFromPortal = isFromPortal;
    }

    public int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(to);
        parcel.writeString(from);
        parcel.writeString(date);
        // Booleans go out as ints: true as 1, false as 0.
        parcel.writeInt(isRead ? 1 : 0);
        parcel.writeString(text);
        parcel.writeInt(isFromPortal ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<Latest> {
        public final Latest createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads match the write order. Any
            // nonzero int reads back as true; for example, 1, 0 gives isRead true and isFromPortal
            // false.
            return new Latest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readString(), parcel.readInt() != 0);
        }

        /**
         * Returns an array of the requested size, with every slot null.
         */
        public final Latest[] newArray(int size) {
            return new Latest[size];
        }
    }

    public final String getTo() {
        return this.to;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getDate() {
        return this.date;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final boolean isFromPortal() {
        return this.isFromPortal;
    }
}
