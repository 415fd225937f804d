/*
 * Integer result codes shared by both response types: zero means success and every failure is
 * negative. The numbers are not grouped by meaning, since -10 and -20 sit apart from the -1 to -9
 * run. A new code must be checked against all existing values so that two meanings never share one
 * number.
 */
package com.ixrenor.telpo.nfc.aidl;

public class NfcErrorCodes {

    /**
     * Both success paths, ByteArrayResponse.success and NfcResponse.SUCCESS, use this value.
     */
    public static final int NFC_RESULT_OK                            = 0;
    public static final int NFC_ERROR_DEVICE_NOT_FOUND               = -1;
    public static final int NFC_ERROR_DEVICE_NOT_OPENED              = -2;
    public static final int NFC_ERROR_UNKNOWN                        = -3;
    public static final int NFC_ERROR_NFC_MANAGER_INIT               = -10;

    public static final int NFC_ERROR_NFC_MANAGER_CLASS_NOT_FOUND    = -4;
    public static final int NFC_ERROR_TARGET_METHOD_NOT_FOUND        = -5;
    public static final int NFC_ERROR_METHOD_ILLEGAL_ACCESS          = -6;
    public static final int NFC_ERROR_METHOD_INVOCATION_TARGET       = -7;
    public static final int NFC_ERROR_NFC_SYSTEM_MANAGER_NOT_FOUND   = -8;
    public static final int NFC_ERROR_TIMEOUT                        = -9;
    public static final int NFC_ERROR_OPEN_DEVICE_ALREADY_OPEN       = -20;
}
