/*
 * A patient record passed between Android components as a Parcelable. Every field is set in the
 * constructor, and only brand can change afterwards. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order: four strings, a brand presence flag followed by
 * the brand when present, the relationship as its enum name, and the scheduling flag as an int.
 */
package com.syvilia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import type.PatientRelationship;

public final class QuariNoPatient implements Parcelable {

    public static final Parcelable.Creator<QuariNoPatient> CREATOR = new Creator();

    private final String dateOfBirth;
    private final String familyName;
    private final String givenName;
    private final String id;

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    private Brand brand;
    private final PatientRelationship relationship;
    private final boolean schedulingEnabled;

    public QuariNoPatient(String id, String familyName, String givenName, String dateOfBirth, Brand brand, PatientRelationship patientRelationship, boolean schedulingEnabled) {
        this.id = id;
        this.familyName = familyName;
        this.givenName = givenName;
        this.dateOfBirth = dateOfBirth;
        this.brand = brand;
        relationship = patientRelationship;
        this.schedulingEnabled = schedulingEnabled;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(familyName);
        parcel.writeString(givenName);
        parcel.writeString(dateOfBirth);
        // A null brand is written as a lone 0 flag; a 1 flag means brand data follows.
        if (brand == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            brand.writeToParcel(parcel, flags);
        }
        // relationship must be non-null here. Its name must also still exist in
        // PatientRelationship when read back, or valueOf throws.
        parcel.writeString(relationship.name());
        parcel.writeInt(schedulingEnabled ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator<QuariNoPatient> {
        public final QuariNoPatient createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads run in the same order as the
            // writes in writeToParcel.
            return new QuariNoPatient(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Brand.CREATOR.createFromParcel(parcel),
                    PatientRelationship.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        public final QuariNoPatient[] newArray(int size) {
            return new QuariNoPatient[size];
        }
    }

    public final Brand getBrand() {
        return this.brand;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getGivenName() {
        return this.givenName;
    }

    public final String getId() {
        return this.id;
    }

    public final PatientRelationship getRelationship() {
        return this.relationship;
    }

    public final boolean getSchedulingEnabled() {
        return this.schedulingEnabled;
    }

    /**
     * brand is the one field that can change after construction.
     */
    public final void setBrand(Brand brand) {
        this.brand = brand;
    }
}
