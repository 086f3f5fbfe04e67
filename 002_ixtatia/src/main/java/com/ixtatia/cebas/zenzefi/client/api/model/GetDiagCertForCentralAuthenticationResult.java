package com.ixtatia.cebas.zenzefi.client.api.model;

import java.util.Arrays;

/**
 * Transfer object holding a diagnostic certificate for central authentication,
 * its serial number and the user role.
 * 
 * 
 */
public class GetDiagCertForCentralAuthenticationResult {
	/** The diagnostic certificate */
    private byte[] diagCert;

    /** The diagnostic certificate serial number */
    private byte[] serialNumber;

    /** String that holds the human-readable name for user role */
	private String userRole;

    /** Byte value of the user role */
	private byte userRoleNumber;

	/**
	 * The no-argument constructor leaves the arrays and role name null and userRoleNumber 0.
	 */
	public GetDiagCertForCentralAuthenticationResult() {
	}

	/**
	 * Arrays are kept by reference; userRole is the readable name and userRoleNumber is the byte
	 * form.
	 */
	public GetDiagCertForCentralAuthenticationResult(byte[] diagCert,
			byte[] serialNumber, String userRole, byte userRoleNumber) {
		this.diagCert = diagCert;
		this.serialNumber = serialNumber;
		this.userRole = userRole;
		this.userRoleNumber = userRoleNumber;
	}
	
	public byte[] getDiagCert() {
		return diagCert;
	}

	public byte[] getSerialNumber() {
		return serialNumber;
	}

	public String getUserRole() {
		return userRole;
	}

	public byte getUserRoleNumber() {
		return userRoleNumber;
	}

    @Override
    public String toString() {
        // Arrays.toString prints signed decimal bytes, e.g. {0x01, 0xFF} gives [1, -1];
        // userRoleNumber is not part of this text.
        return "GetDiagCertForCentralAuthenticationResult{" +
                "diagCert=" + Arrays.toString(diagCert) +
                ", serialNumber=" + Arrays.toString(serialNumber) +
                ", userRole=" + userRole +
                '}';
    }
}
