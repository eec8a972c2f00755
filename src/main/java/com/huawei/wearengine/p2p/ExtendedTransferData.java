/*
 * Extends the transfer record with a tag string that travels in a parcel after the fields the base
 * class writes. Reading follows the base creator's order (type, then bytes or a file descriptor
 * chosen by that type, then action, description and signature) and reads the tag last, so the
 * writer and the reader must keep the same field order.
 */
package com.huawei.wearengine.p2p;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtendedTransferData extends TransferData implements Parcelable {
    public static final android.os.Parcelable.Creator<ExtendedTransferData> CREATOR = new Creator() {
        public ExtendedTransferData createFromParcel(Parcel parcel) {
            ExtendedTransferData extendedTransferData = new ExtendedTransferData();
            int readInt = parcel.readInt();
            extendedTransferData.setType(readInt);
            // Only type 1 carries a byte array; every other type value is read as a file
            // descriptor.
            if (ExtendedTransferData.isBytesType(readInt)) {
                extendedTransferData.setData(parcel.createByteArray());
            } else {
                extendedTransferData.setDescriptor(parcel.readFileDescriptor());
            }
            extendedTransferData.setAction(parcel.readString());
            extendedTransferData.setDescription(parcel.readString());
            extendedTransferData.setSignature(parcel.readString());
            extendedTransferData.setTag(parcel.readString());
            return extendedTransferData;
        }

        public ExtendedTransferData[] newArray(int i) {
            if (i > 65535 || i < 0) {
                return null;
            }
            return new ExtendedTransferData[i];
        }
    };
    private String tag;

    private static boolean isBytesType(int i) {
        return i == 1;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        writeFields(parcel);
        parcel.writeString(this.tag);
    }
}
