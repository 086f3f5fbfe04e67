/*
 * Extends the certificate replacement package result with an error message and an untyped holder
 * object. Both are fixed at construction and read only through getters, while the target and
 * certificate arrays stay in the parent.
 */
package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * Transfer object extending the GetCertificateReplacementPackageResult.
 * It contains additional information about errors or holders.
 * 
 *
 */
public class GetCertificateReplacementPackageExtendedResult extends GetCertificateReplacementPackageResult {
	private String errorMessage;
	private Object holder;
	
	/**
	 * Passes the target and the four certificate arrays to the parent unchanged and keeps the two
	 * extra values, checking none of them for null.
	 */
	public GetCertificateReplacementPackageExtendedResult(ReplacementTarget target,
			byte[] ecuCertificate, byte[] backendCertificate, byte[] rootCertificate, byte[] linkCertificate, String errorMessage, Object holder) {
		super(target, ecuCertificate, backendCertificate, rootCertificate, linkCertificate);
		this.errorMessage = errorMessage;
		this.holder = holder;
	}
	
	public String getErrorMessage() {
		return errorMessage;
	}

	public Object getHolder() {
		return holder;
	}
}
