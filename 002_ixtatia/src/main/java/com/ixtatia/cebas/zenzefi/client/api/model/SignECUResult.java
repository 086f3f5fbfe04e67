/*
 * Immutable holder: the constructor sets all four values and only getters follow. toString prints
 * every field in full, including the whole signature and certificate text.
 */
package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * Transfer object of an ECU sign request: the signature and ECU certificate as the service sends
 * them (Base64), the certificate's expiration (epoch milliseconds) and its serial number in hex.
 */
public class SignECUResult {
    private String signature;
    private String ecuCertificate;
    /**
     * A Long wrapper, so it may be null when no expiration was given; toString then prints "null".
     */
    private Long expirationDate;
    private String serialNumber;

    public SignECUResult(String signature, String ecuCertificate, Long expirationDate, String serialNumber) {
        this.signature = signature;
        this.ecuCertificate = ecuCertificate;
        this.expirationDate = expirationDate;
        this.serialNumber = serialNumber;
    }

    public String getSignature() {
        return signature;
    }

    public String getEcuCertificate() {
        return ecuCertificate;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", so toString never throws here.
        return "SignECUResult{" +
                "signature=" + signature +
                ", ecuCertificate=" + ecuCertificate +
                ", expirationDate=" + expirationDate +
                ", serialNumber=" + serialNumber +
                '}';
    }
}
