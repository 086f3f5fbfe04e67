/*
 * Pairs a ReplacementTarget with the ECU, backend, root and link certificate bytes of one
 * replacement package, set once in the constructor and read through getters.
 */
package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * Transfer object holding the result of a certificate replacement package request
 * together with the ReplacementTarget marker object.
 *
 */
public class GetCertificateReplacementPackageResult {
	private ReplacementTarget target;
	private byte[] ecuCertificate;
	private byte[] backendCertificate;
	private byte[] rootCertificate;
	private byte[] linkCertificate;
	
	/**
	 * Keeps each array reference as given without copying, so a later change to a caller's array
	 * shows through the matching getter; null arguments are stored as null.
	 */
	public GetCertificateReplacementPackageResult(ReplacementTarget target,
			byte[] ecuCertificate, byte[] backendCertificate, byte[] rootCertificate, byte[] linkCertificate) {
		this.target = target;
		this.ecuCertificate = ecuCertificate;
		this.backendCertificate = backendCertificate;
		this.rootCertificate = rootCertificate;
		this.linkCertificate = linkCertificate;
	}

	public ReplacementTarget getTarget() {
		return target;
	}

	public byte[] getEcuCertificate() {
		return ecuCertificate;
	}

	public byte[] getBackendCertificate() {
		return backendCertificate;
	}

	public byte[] getRootCertificate() {
		return rootCertificate;
	}

	public byte[] getLinkCertificate() {
		return linkCertificate;
	}
}
