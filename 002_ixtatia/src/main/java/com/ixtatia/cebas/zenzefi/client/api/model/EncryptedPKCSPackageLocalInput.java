package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * Input holding an encrypted PKCS package and the backend subject key identifier.
 * 
 *
 */
public class EncryptedPKCSPackageLocalInput {
	/**
	 * Both fields are set only by the two-argument constructor and stay null after the no-argument
	 * one.
	 */
	private String encryptedPKCSPackage;
	private String backendSubjectKeyIdentifier;

    /**
     * Default no args constructor.
     */
    public EncryptedPKCSPackageLocalInput() {
    }
    
    /**
     * Constructor based on given input list string encryptedPKCSPackage, string backendSubjectKeyIdentifier
     * 
     * @param encryptedPKCSPackage Encrypted PKCS package data
     * @param backendSubjectKeyIdentifier Backend server subject key identifier
     */
    public EncryptedPKCSPackageLocalInput(String encryptedPKCSPackage, String backendSubjectKeyIdentifier) {
        // Values are stored as given, with no null or format check here.
        this.encryptedPKCSPackage = encryptedPKCSPackage;
        this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
    }
    
    /**
     * 
     * @return encrypted PKCS package
     */
    public String getEncryptedPKCSPackage() {
		return encryptedPKCSPackage;
	}
    
    /**
     * 
     * @return backend subject key identifier
     */
    public String getBackendSubjectKeyIdentifier() {
		return backendSubjectKeyIdentifier;
	}
}
