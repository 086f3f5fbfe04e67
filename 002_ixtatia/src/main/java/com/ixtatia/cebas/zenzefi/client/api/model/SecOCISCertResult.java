/*
 * Carries the outcome of a SecOC IS certificate request as a Status plus the certificate bytes and
 * serial number. The full constructor sets all three, while the status-only one leaves both arrays
 * null.
 */
package com.ixtatia.cebas.zenzefi.client.api.model;

import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;

/**
 * Transfer object for holding the results of a SecOC IS certificate request.
 * It contains the status and the certificate itself.
 *
 */
public class SecOCISCertResult {
    private Status status;
    private byte[] secOCISCert;
    private byte[] serialNumber;

    public SecOCISCertResult(Status status, byte[] secOCISCert, byte[] serialNumber) {
        this.status = status;
        this.secOCISCert = secOCISCert;
        this.serialNumber = serialNumber;
    }

    /**
     * Used when only a status is known; getSecOCISCert and getSerialNumber then return null.
     */
    public SecOCISCertResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public byte[] getSecOCISCert() {
        return secOCISCert;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    /**
     * Both arrays go through CertificateParser.bytesToHex for a hex view.
     */
    @Override
    public String toString() {
        return "SecOCISCertResult{" +
                "status=" + status +
                ", secOCISCert=" + CertificateParser.bytesToHex(secOCISCert) +
                ", serialNumber" + CertificateParser.bytesToHex(serialNumber) +
                '}';
    }
}
