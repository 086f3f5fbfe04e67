/*
 * Carries the outcome of a secure variant coding request: a status from its own enum, a signature,
 * the coding certificate, an expiration time and a serial number. The status-only constructor
 * leaves every other field null, and toString shows the byte arrays as hex.
 */
package com.ixtatia.cebas.zenzefi.client.api.model;

import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;

import java.util.Date;

/**
 * Transfer object for holding the results of a secure variant coding request.
 * It contains the status, signature and the varcoding certificate itself.
 * 
 *
 */
public class SecureVariantCodingResult {
    /**
     * Nested enum that shadows the package-level Status inside this class, so only SUCCESS and
     * FAILURE exist here and CSR_CREATED cannot be used.
     */
    public enum Status {
        SUCCESS, FAILURE,
    }

    private Status status;
    private byte[] signature;
    private byte[] codingCertificate;
    private Date expirationDate;
    private byte[] serialNumber;

    public SecureVariantCodingResult(Status status, byte[] signature, byte[] codingCertificate, Long expirationDate, byte[] serialNumber) {
        this.status = status;
        this.signature = signature;
        this.codingCertificate = codingCertificate;
        // Unboxes the Long, so expirationDate must not be null; the value counts milliseconds
        // since the epoch, so 60000 gives one minute after it.
        this.expirationDate = new Date(expirationDate);
        this.serialNumber = serialNumber;
    }

    public SecureVariantCodingResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public byte[] getSignature() {
        return signature;
    }

    public byte[] getCodingCertificate() {
        return codingCertificate;
    }

    public byte[] getSerialNumber() { return serialNumber; }

    public Date getExpirationDate() {
        return expirationDate;
    }

    @Override
    public String toString() {
        return "SecureVariantCodingResult{" +
                "status=" + status +
                ", signature=" + CertificateParser.bytesToHex(signature) +
                ", codingCertificate=" + CertificateParser.bytesToHex(codingCertificate) +
                ", expirationDate=" + expirationDate +
                ", serialNumber=" + CertificateParser.bytesToHex(serialNumber) +
                '}';
    }
}
