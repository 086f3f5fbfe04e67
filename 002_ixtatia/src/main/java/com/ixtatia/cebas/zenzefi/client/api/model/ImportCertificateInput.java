package com.ixtatia.cebas.zenzefi.client.api.model;

import java.util.Optional;

/**
 * Transfer object, used as input parameter for certificate import.
 * It contains the file path to the certificate in order to be imported and its optional password.
 * 
 *
 */
public class ImportCertificateInput {
    private String filePath;
    private Optional<String> password;

    /**
     * Without a password, this stores Optional.empty() so hasPassword() returns false.
     */
    public ImportCertificateInput(String filePath) {
        this.filePath = filePath;
        this.password = Optional.empty();
    }

    /**
     * Pass Optional.empty() rather than null; with null, getPassword() returns null and
     * hasPassword() throws NullPointerException.
     */
    public ImportCertificateInput(String filePath, Optional<String> password) {
        this.filePath = filePath;
        this.password = password;
    }

    public String getFilePath() {
		return filePath;
	}

	public Optional<String> getPassword() {
        return password;
    }

    public boolean hasPassword(){
        return password.isPresent();
    }
}
