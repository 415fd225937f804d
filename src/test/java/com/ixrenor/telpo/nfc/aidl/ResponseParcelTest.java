/*
 * Round-trips ByteArrayResponse and NfcResponse through an Android Parcel under Robolectric,
 * covering success and failure results, singly and as typed arrays. The cross helper writes one
 * typed object, appends a trailer int, rewinds, reads it back through the given CREATOR and
 * asserts the trailer. Single-result tests go through cross; the array test drives its own Parcel
 * with the same rewind-then-read order.
 */
package com.ixrenor.telpo.nfc.aidl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each result crosses a Parcel as a service writes it and a client reads it back through CREATOR.
 * A trailing int checks that the reader takes exactly what the writer wrote.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParcelTest {

    /**
     * Any distinctive value works; if the reader consumes more or fewer bytes than were written,
     * readInt lands elsewhere and this check fails.
     */
    private static final int TRAILER = 0x5EED;

    /**
     * Recycling in finally returns the Parcel even when the trailer assertion throws.
     */
    private static <T extends Parcelable> T cross(T aResponse, Parcelable.Creator<T> aCreator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeTypedObject(aResponse, 0);
            parcel.writeInt(TRAILER);
            // Rewinding is required because writes leave the position at the end, where reads
            // would find no data.
            parcel.setDataPosition(0);
            T result = parcel.readTypedObject(aCreator);
            assertEquals(TRAILER, parcel.readInt());
            return result;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void bytesCallSucceeds() {
        byte[] bytes = {(byte) 0x90, 0x00, 0x7F};
        ByteArrayResponse response = cross(ByteArrayResponse.success(bytes), ByteArrayResponse.CREATOR);
        assertEquals(NfcErrorCodes.NFC_RESULT_OK, response.getResultCode());
        assertArrayEquals(bytes, response.getData());
        assertNull(response.getErrorMessage());
        assertNull(response.getSessionId());

        // An empty payload must come back as an empty array rather than null, keeping it distinct
        // from a failure's data.
        assertArrayEquals(new byte[0], cross(ByteArrayResponse.success(new byte[0]), ByteArrayResponse.CREATOR).getData());
    }

    @Test
    public void bytesCallFails() {
        ByteArrayResponse response = cross(ByteArrayResponse.unknownError("card removed", "s-1"), ByteArrayResponse.CREATOR);
        assertEquals(NfcErrorCodes.NFC_ERROR_UNKNOWN, response.getResultCode());
        // A failure carries no payload, so data reads back as null.
        assertNull(response.getData());
        assertEquals("card removed", response.getErrorMessage());
        assertEquals("s-1", response.getSessionId());
    }

    @Test
    public void callWithNoPayloadSucceeds() {
        NfcResponse response = cross(NfcResponse.SUCCESS, NfcResponse.CREATOR);
        assertEquals(NfcErrorCodes.NFC_RESULT_OK, response.getResultCode());
        assertNull(response.getErrorMessage());
        assertNull(response.getSessionId());
    }

    @Test
    public void callWithNoPayloadFails() {
        NfcResponse response = cross(NfcResponse.unknownError("timeout", "s-2"), NfcResponse.CREATOR);
        assertEquals(NfcErrorCodes.NFC_ERROR_UNKNOWN, response.getResultCode());
        assertEquals("timeout", response.getErrorMessage());
        assertEquals("s-2", response.getSessionId());

        NfcResponse init = cross(new NfcResponse(NfcErrorCodes.NFC_ERROR_NFC_MANAGER_INIT, "init", "s-3"), NfcResponse.CREATOR);
        // Checks that a specific init error code keeps its own value instead of collapsing into
        // the unknown code.
        assertNotEquals(NfcErrorCodes.NFC_ERROR_UNKNOWN, init.getResultCode());
    }

    @Test
    public void severalResultsCrossAtOnce() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeTypedArray(new ByteArrayResponse[] {
                    ByteArrayResponse.success(new byte[] {1, 2}), ByteArrayResponse.unknownError("e", "s")}, 0);
            parcel.writeTypedArray(new NfcResponse[] {NfcResponse.SUCCESS, NfcResponse.unknownError("f", "t")}, 0);
            // One rewind serves both arrays, since a Parcel is read back in the order it was
            // written.
            parcel.setDataPosition(0);

            ByteArrayResponse[] bytes = parcel.createTypedArray(ByteArrayResponse.CREATOR);
            NfcResponse[] plain = parcel.createTypedArray(NfcResponse.CREATOR);
            assertEquals(2, bytes.length);
            assertArrayEquals(new byte[] {1, 2}, bytes[0].getData());
            assertEquals("s", bytes[1].getSessionId());
            assertEquals(2, plain.length);
            assertEquals(NfcErrorCodes.NFC_RESULT_OK, plain[0].getResultCode());
            assertEquals("t", plain[1].getSessionId());
        } finally {
            parcel.recycle();
        }
    }
}
