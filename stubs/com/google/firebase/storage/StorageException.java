// Stand-in for the Firebase client's com.google.firebase.storage.StorageException (not served here):
// the error of a failed storage operation, with its error code.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;
    public static final int ERROR_CANCELED = -13040;

    private final int errorCode;

    StorageException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    /**
     * Every other code gives 0 here; the real client gives the server's HTTP status.
     */
    public int getHttpResultCode() { return errorCode == ERROR_OBJECT_NOT_FOUND ? 404 : 0; }

    public boolean getIsRecoverableException() { return false; }
}
