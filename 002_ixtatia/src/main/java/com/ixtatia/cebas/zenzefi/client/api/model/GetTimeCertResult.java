/*
 * Carries the outcome of a time certificate request: a Status, plus the certificate bytes and
 * serial number when they are available. One constructor builds the full result and the other
 * builds a status-only result, and toString renders both arrays as hex.
 */
package com.ixtatia.cebas.zenzefi.client.api.model;

import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;

/**
 * Transfer object for holding the results of a time certificate request.
 * It contains the status and the time certificate itself.
 * 
 * 
 */
public class GetTimeCertResult {
    private Status status;
    private byte[] timeCert;
    private byte[] serialNumber;

    public GetTimeCertResult(Status status, byte[] timeCert, byte[] serialNumber) {
        this.status = status;
        this.timeCert = timeCert;
        this.serialNumber = serialNumber;
    }

    /**
     * Status-only form that leaves timeCert and serialNumber null, so their getters return null.
     */
    public GetTimeCertResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public byte[] getTimeCert() {
        return timeCert;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String toString() {
        return "GetTimeCertResult{" +
                "status=" + status +
                ", timeCert=" + CertificateParser.bytesToHex(timeCert) +
                ", serialNumber=" + CertificateParser.bytesToHex(serialNumber) +
                '}';
    }
}
