package com.ixtatia.cebas.zenzefi.client.api.model;

import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;

import java.util.Arrays;

/**
 * Transfer object that will be returned after a diagnostic certificate has been obtained.
 * It wraps a GetDiagCertResult together with the user role.
 * 
 * 
 */
public class GetDiagCertResultV2 {
	/** The diagnostic certificate result */
	private GetDiagCertResult diagResult;

	/** Byte array that holds the user role */
	private byte[] userRole;

	/** Byte value of the user role */
	private byte userRoleNumber;

	/**
	 * diagResult must not be null; userRole may be null.
	 */
	public GetDiagCertResultV2(GetDiagCertResult diagResult, byte[] userRole, byte userRoleNumber) {
		this.diagResult = diagResult;
		this.userRole = userRole;
		this.userRoleNumber = userRoleNumber;
		// The check runs after the assignments, but a null diagResult throws, so no instance with
		// a null wrapped result ever exists; toString depends on that.
		if (this.diagResult == null) {
			throw new ZenzefiClientException("Diagnostic result cannot be null");
		}
	}

	public GetDiagCertResult getDiagCertResult() {
		return diagResult;
	}

	public byte[] getUserRole() {
		return userRole;
	}

	public byte getUserRoleNumber() {
		return userRoleNumber;
	}

	@Override
	public String toString() {
		// Safe to dereference diagResult here because the constructor rejects null.
		return "GetDiagCertResult{" + "diagCert=" + CertificateParser.bytesToHex(diagResult.getDiagCert())
				+ ", serialNumber=" + CertificateParser.bytesToHex(diagResult.getSerialNumber()) + "userRole"
				+ Arrays.toString(userRole) + "userRoleNumber" + Byte.toString(userRoleNumber) + '}';
	}	
}
