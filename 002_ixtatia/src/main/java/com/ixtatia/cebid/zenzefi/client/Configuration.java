/*
 * Created once when the class loads and never reassigned here, so every caller of
 * getDefaultApiClient shares one instance and its basePath.
 */
package com.ixtatia.cebid.zenzefi.client;

/**
 * Holds the one ApiClient that the API classes of both packages (cebas and cebid) send through,
 * so the base path that ReadPortPreference sets reaches every call.
 */
public class Configuration {
    private static ApiClient defaultApiClient = new ApiClient();

    private Configuration() {
    }

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
