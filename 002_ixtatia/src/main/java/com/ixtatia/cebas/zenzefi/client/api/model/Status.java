package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * Transferobject used to collect status codes of certain client operations.
 *
 */
public enum Status {
    /**
     * Unlike the nested status in SecureVariantCodingResult, this enum adds CSR_CREATED as a third
     * outcome.
     */
    SUCCESS, FAILURE,
    CSR_CREATED
}
