package com.ixtatia.cebas.zenzefi.client.api.model;

import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;

/**
 * Transfer object that will be returned after an enhanced diagnostic certificate has been obtained.
 * 
 * 
 */
public class GetEnhDiagCertResult {
	 /** The enhanced diagnostic cert */
    private byte[][] enhDiagCerts;

    /** The enhanced diagnostic cert serial number */
    private byte[][] serialNumber;

    /** The enhanced diagnostic cert issuer serial number */
    private byte[][] issuerSerialNumber;

    /**
     * The three arrays are parallel, with index i in each describing the same certificate; lengths
     * are not checked here.
     */
    public GetEnhDiagCertResult(byte[][] enhDiagCerts, byte[][] serialNumber, byte[][] issuerSerialNumber) {
        this.enhDiagCerts = enhDiagCerts;
        this.serialNumber = serialNumber;
        this.issuerSerialNumber = issuerSerialNumber;
    }

    public byte[][] getEnhDiagCerts() {
        return enhDiagCerts;
    }

    public byte[][] getSerialNumber() {
        return serialNumber;
    }

    public byte[][] getIssuerSerialNumber() {
		return issuerSerialNumber;
	}

    @Override
    public String toString() {
    	StringBuilder strBuilder = new StringBuilder();
    	strBuilder.append("GetEnhDiagCertResult{" +
    			"enhDiagCerts=");
        	// Loops over enhDiagCerts.length, so serialNumber and issuerSerialNumber must be
        	// non-null and at least that long, or this throws.
        	for(int i = 0; i < enhDiagCerts.length; i++) {
        		// Each certificate is written on its own line together with its serial and issuer
        		// serial numbers.
        		strBuilder.append("[" + CertificateParser.bytesToHex(enhDiagCerts[i]) +
                    ", serialNumber=" + CertificateParser.bytesToHex(this.serialNumber[i]) + 
                    ", issuerSerialNumber=" + CertificateParser.bytesToHex(this.issuerSerialNumber[i]) + "] \n");
            }
    	strBuilder.append('}');
        return strBuilder.toString();
    }
}
