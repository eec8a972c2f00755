/*
 * Parcelable message sent between peers, holding either a byte array or a file descriptor, plus
 * action, description and signature strings. The int type decides the payload form: 1 means bytes,
 * and any other value means a descriptor. writeFields lays out the fields in a fixed order that
 * the creator reads back, and subclasses call it before appending their own fields. Byte arrays
 * are cloned on set and on get, so callers never share the stored array.
 */
package com.huawei.wearengine.p2p;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public class TransferData implements Parcelable {
    public static final android.os.Parcelable.Creator<TransferData> CREATOR = new Creator() {
        public TransferData createFromParcel(Parcel parcel) {
            TransferData transferData = new TransferData();
            int readInt = parcel.readInt();
            transferData.setType(readInt);
            if (TransferData.isBytesType(readInt)) {
                transferData.setData(parcel.createByteArray());
            } else {
                transferData.setDescriptor(parcel.readFileDescriptor());
            }
            transferData.setAction(parcel.readString());
            transferData.setDescription(parcel.readString());
            transferData.setSignature(parcel.readString());
            return transferData;
        }

        public TransferData[] newArray(int i) {
            // Requested sizes outside 0 to 65535 yield null instead of an array.
            if (i > 65535 || i < 0) {
                return null;
            }
            return new TransferData[i];
        }
    };
    private String action;
    private byte[] data = null;
    private String description;
    private ParcelFileDescriptor descriptor = null;
    private String signature;
    /**
     * Starts at 0, so a new object is treated as descriptor-typed until setType(1) is called.
     */
    private int type = 0;

    private static boolean isBytesType(int i) {
        return i == 1;
    }

    public byte[] getData() {
        byte[] bArr = this.data;
        return bArr == null ? null : (byte[]) bArr.clone();
    }

    public String getAction() {
        return this.action;
    }

    public String getSignature() {
        return this.signature;
    }

    public int describeContents() {
        return 0;
    }

    public ParcelFileDescriptor getDescriptor() {
        return this.descriptor;
    }

    public int getType() {
        return this.type;
    }

    public String getDescription() {
        return this.description;
    }

    public void setData(byte[] bArr) {
        this.data = bArr == null ? null : (byte[]) bArr.clone();
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setAction(String str) {
        this.action = str;
    }

    public void setSignature(String str) {
        this.signature = str;
    }

    public void setDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = parcelFileDescriptor;
    }

    public void setType(int i) {
        this.type = i;
    }

    /**
     * Protected so a subclass can write these fields and then add its own. The type is written
     * first because the reader needs it to choose between bytes and a descriptor.
     */
    protected void writeFields(Parcel parcel) {
        parcel.writeInt(this.type);
        if (this.type == 1) {
            parcel.writeByteArray(this.data);
        } else {
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            // With no descriptor set, nothing is written between the type and the action.
            if (parcelFileDescriptor != null) {
                parcel.writeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            }
        }
        parcel.writeString(this.action);
        parcel.writeString(this.description);
        parcel.writeString(this.signature);
    }

    public void writeToParcel(Parcel parcel, int i) {
        writeFields(parcel);
    }
}
