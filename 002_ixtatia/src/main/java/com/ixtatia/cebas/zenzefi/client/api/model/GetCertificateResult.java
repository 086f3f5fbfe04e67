/*
 * Wraps one certificate's raw bytes, set once at construction, and renders them as hex in
 * toString.
 */
package com.ixtatia.cebas.zenzefi.client.api.model;

import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;

/**
 * Transfer object holding a certificate.
 * 
 *
 */
public class GetCertificateResult {
    private byte[] certificate;

    public GetCertificateResult(byte[] certificate) {
        this.certificate = certificate;
    }

    public byte[] getCertificate() {
        return certificate;
    }

    /**
     * Prints the certificate through CertificateParser.bytesToHex, so logs show hex instead of an
     * array reference.
     */
    @Override
    public String toString() {
        return "GetCertificateResult{" +
                "certificate=" + CertificateParser.bytesToHex(certificate) +
                '}';
    }
}
