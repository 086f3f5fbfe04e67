/*
 * Unchecked exception with a status code; the one-argument constructor delegates with a code of 0.
 */
package com.ixtatia.cebas.zenzefi.client.api;

/**
 * Unchecked failure reported by the client: the service's message and, where the service answered,
 * its HTTP status code (0 otherwise).
 */
public class ZenzefiClientException extends RuntimeException {
    private final int code;

    public ZenzefiClientException(String message) {
        // With code 0, getCode cannot tell this case apart from a caller that passed 0 explicitly.
        this(message, 0);
    }

    public ZenzefiClientException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
