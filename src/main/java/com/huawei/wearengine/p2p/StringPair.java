/*
 * Parcelable pair of two strings, written and read in the same order: first, then second.
 */
package com.huawei.wearengine.p2p;

import android.os.Parcel;
import android.os.Parcelable;

public class StringPair implements Parcelable {
    public static final android.os.Parcelable.Creator<StringPair> CREATOR = new Creator() {
        public StringPair createFromParcel(Parcel parcel) {
            StringPair stringPair = new StringPair();
            stringPair.setFirst(parcel.readString());
            stringPair.setSecond(parcel.readString());
            return stringPair;
        }

        public StringPair[] newArray(int i) {
            return new StringPair[i];
        }
    };
    private String first;
    private String second;

    /**
     * Both strings start as null; the creator builds an empty pair this way and fills it with the
     * setters.
     */
    public StringPair() {
        this(null, null);
    }

    public StringPair(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    public void setSecond(String str) {
        this.second = str;
    }

    public void setFirst(String str) {
        this.first = str;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order must match createFromParcel, since a parcel carries no field names; null strings
     * are passed to the parcel unchanged.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
