/*
 * Wraps one byte array given at construction and has no setter; toString prints it as hex through
 * CertificateParser.
 */
package com.ixtatia.cebas.zenzefi.client.api.model;

import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;

/**
 * Transfer object holding the ECU's proof of ownership: the challenge signed with the key of the
 * diagnostic certificate.
 */
public class CheckOwnershipResult {
    /**
     * Stored and returned by reference, so a caller that changes the array changes this result.
     */
    private byte[] ecuProofOfOwnership;

    public CheckOwnershipResult(byte[] ecuProofOfOwnership) {
        this.ecuProofOfOwnership = ecuProofOfOwnership;
    }

    public byte[] getEcuProofOfOwnership() {
        return ecuProofOfOwnership;
    }

    @Override
    public String toString() {
        // bytesToHex prints a null array as an empty string, e.g. "ecuProofOfOwnership=}", and
        // never as "null".
        return "CheckOwnershipResult{" +
                "ecuProofOfOwnership=" + CertificateParser.bytesToHex(ecuProofOfOwnership) +
                '}';
    }
}
