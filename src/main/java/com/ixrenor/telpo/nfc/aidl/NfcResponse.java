/*
 * Works like ByteArrayResponse but carries no payload: a result code, an error message and a
 * session id, parcelled in that order. The shared SUCCESS instance and the unknownError factory
 * cover the common cases, and any other code goes through the public constructor.
 */
package com.ixrenor.telpo.nfc.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class NfcResponse implements Parcelable {

    /**
     * All fields are final, so one shared instance can serve every call.
     */
    public static final NfcResponse SUCCESS = new NfcResponse(NfcErrorCodes.NFC_RESULT_OK, null, null);

    private final int    resultCode;
    private final String errorMessage;
    private final String sessionId;

    /**
     * Unlike SUCCESS, this builds a new instance on each call because it holds the caller's
     * message and session id.
     */
    public static NfcResponse unknownError(String aMessage, String aSessionId) {
        return new NfcResponse(NfcErrorCodes.NFC_ERROR_UNKNOWN, aMessage, aSessionId);
    }

    public NfcResponse(int resultCode, String errorMessage, String sessionId) {
        this.resultCode = resultCode;
        this.errorMessage = errorMessage;
        this.sessionId = sessionId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Reads the int and then two strings in the order writeToParcel writes them. The first string
     * is the error message and the second is the session id.
     */
    public NfcResponse(Parcel aSource) {
        this(aSource.readInt(), aSource.readString(), aSource.readString());
    }

    public static final Parcelable.Creator<NfcResponse> CREATOR = new Parcelable.Creator<NfcResponse>() {
        @Override
        public NfcResponse createFromParcel (Parcel source) {
            return new NfcResponse(source);
        }

        @Override
        public NfcResponse[] newArray (int size) {
            return new NfcResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel aDest, int aFlags) {
        aDest.writeInt(resultCode);
        aDest.writeString(errorMessage);
        aDest.writeString(sessionId);
    }
}
