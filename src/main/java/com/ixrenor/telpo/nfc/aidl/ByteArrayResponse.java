/*
 * Carries the outcome of an NFC call across a Binder boundary as a result code, an optional byte
 * payload, an error message and a session id. The static factories build the success and
 * unknown-error cases, and the public constructor covers any other code. The Parcel constructor
 * and writeToParcel must handle the four fields in one fixed order: int, byte array, string,
 * string. All fields are final, so an instance does not change after it is built.
 */
package com.ixrenor.telpo.nfc.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class ByteArrayResponse implements Parcelable {

    private final int    resultCode;
    private final byte[] data;
    private final String errorMessage;
    private final String sessionId;

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Success leaves the error message and session id null.
     */
    public static ByteArrayResponse success(byte[] aData) {
        return new ByteArrayResponse(NfcErrorCodes.NFC_RESULT_OK, aData, null, null);
    }


    public static ByteArrayResponse unknownError(String aMessage, String aSessionId) {
        return new ByteArrayResponse(NfcErrorCodes.NFC_ERROR_UNKNOWN, null, aMessage, aSessionId);
    }

    public byte[] getData() {
        return data;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static final Parcelable.Creator<ByteArrayResponse> CREATOR = new Parcelable.Creator<ByteArrayResponse>() {
        @Override
        public ByteArrayResponse createFromParcel (Parcel source) {
            return new ByteArrayResponse (source);
        }

        @Override
        public ByteArrayResponse[] newArray (int size) {
            return new ByteArrayResponse[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes, so changing one side alone would shift
     * every later field. createByteArray returns null when a null array was written.
     */
    public ByteArrayResponse(Parcel aSource) {
        this(aSource.readInt(), aSource.createByteArray(), aSource.readString(), aSource.readString());
    }

    public ByteArrayResponse(int resultCode, byte[] data, String aErrorMessage, String aSessionId) {
        this.resultCode = resultCode;
        this.data = data;
        this.errorMessage = aErrorMessage;
        this.sessionId = aSessionId;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel aDest, int aFlags) {
        aDest.writeInt(resultCode);
        aDest.writeByteArray(data);
        aDest.writeString(errorMessage);
        aDest.writeString(sessionId);
    }
}
