package com.ixtatia.cebid.zenzefi.client.auth;

/**
 * OAuth flows that are supported by this client
 */
public enum OAuthFlow {
    /**
     * Constants keep lower-case names. Renaming them changes the results of name() and valueOf().
     */
    accessCode, implicit, password, application
}
