package com.ixtatia.cebas.zenzefi.client.api.model;

import java.util.Arrays;

/**
 * Transfer object that contains the user role identification.
 * 
 * 
 */
public class GetDiagCertIdRoleResult {
	/** Byte array that holds the user role */
	private byte[] userRole;

	/** Byte value of the user role */
	private byte userRoleNumber;

	/**
	 * The role is kept twice, as raw bytes and as a single byte value; the two are not checked
	 * against each other.
	 */
	public GetDiagCertIdRoleResult(byte[] userRole, byte userRoleNumber) {
		super();
		this.userRole = userRole;
		this.userRoleNumber = userRoleNumber;
	}
	
	public byte[] getUserRole() {
		return userRole;
	}

	public byte getUserRoleNumber() {
		return userRoleNumber;
	}

    @Override
    public String toString() {
        // Bytes print as signed decimals, e.g. role number 0x81 shows as -127.
        return "GetDiagCertIdRoleResult{" +
                "userRole" + Arrays.toString(userRole) +
                "userRoleNumber" + Byte.toString(userRoleNumber) +
                '}';
    }
}
