package com.ixtatia.cebas.zenzefi.client.api.model;

import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;

/**
 * Transfer object that will be returned after a diagnostic certificate has been obtained.
 * 
 * 
 */
public class GetDiagCertResultV1 {
    /** The diagnostic certificate */
    private byte[] diagCert;

    /** The diagnostic certificate serial number */
    private byte[] serialNumber;

    /**
     * Leaves both arrays null.
     */
    public GetDiagCertResultV1() {
    	//empty argument constructor
    }
    
    /**
     * Arrays are stored by reference without copying.
     */
    public GetDiagCertResultV1(byte[] diagCert, byte[] serialNumber) {
        this.diagCert = diagCert;
        this.serialNumber = serialNumber;
    }

    public byte[] getDiagCert() {
        return diagCert;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String toString() {
        // Both arrays are rendered through bytesToHex.
        return "GetDiagCertResult{" +
                "diagCert=" + CertificateParser.bytesToHex(diagCert) +
                ", serialNumber=" + CertificateParser.bytesToHex(serialNumber) +
                '}';
    }
}
