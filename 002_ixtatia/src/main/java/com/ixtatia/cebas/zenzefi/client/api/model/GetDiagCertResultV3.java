package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * Transfer object that will be returned after a diagnostic certificate has been obtained.
 * 
 * 
 */
public class GetDiagCertResultV3 extends GetDiagCertResultV2 {
	/**
	 * Adds no state; the null check on diagResult is inherited from GetDiagCertResultV2.
	 */
	public GetDiagCertResultV3(GetDiagCertResult diagResult, byte[] userRole, byte userRoleNumber) {
		super(diagResult, userRole, userRoleNumber);
	}	
}
