package com.ixtatia.cebas.zenzefi.client;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Utility class to extract the server port from the CLI argument or the default base path and update
 * {@link com.ixtatia.cebid.zenzefi.client.ApiClient}.
 */

public class ReadPortPreference {
    private static final String CLASS_NAME = ReadPortPreference.class.getName();
    private static final Logger LOGGER = Logger.getLogger(ReadPortPreference.class.getName());

    private static final String ZENZEFI_ADDRESS_NAME = "/com/ixtatia/zenzefi";
    private static final String PORT_TAKEN_FROM_CLI = "The port was taken from CLI.";
    private static final String DEFAULT_PORT_TAKEN = "The default port was taken.";
    private static final String PORT_COULD_NOT_BE_READ =
            "ZenZefi-Port could not be read. Are you sure ZenZefi is configured to publish the port or you provided CLI port argument?";
    private static final String PORT_CAN_NOT_BE_ACCESSED_FROM_USER_PREFERENCES =
            "The port can not be accessed from user preferences.";
    private static final String PORT_CAN_NOT_BE_ACCESSED_FROM_SYSTEM_PREFERENCES =
            "The port can not be accessed from system preferences.";

    /**
     * Stays null until setCliPortValue runs; while null, the port is read from the default
     * client's base path.
     */
    private String cliPortValue;

    /**
     * Method that collects the necessary data for creating the ApiClient BasePath.
     * There are two variants when initializing the BasePath:
     * A port is given as a parameter in the CLI command or the default port.
     *
     * @return the port
     */
    public String getApiClientBasePathWithPort() {
        final String METHOD_NAME = "getApiClientBasePathWithPort";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);

        // If port is added as CLI parameter it will be set as CLI port argument. Otherwise, default port is set
        final var portValue = extractServerPort();

        // Base path will be updated with the new port
        handleApiClientBasePath(portValue);

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return portValue;
    }

    /**
     * @return true if the port is written in user preferences, otherwise false
     */
    public boolean isPortWrittenInUserPreferences() {
        var isWritten = false;
        try {
            // Only checks that the preferences node exists, not that it holds a port. A
            // BackingStoreException is logged and reported as false.
            isWritten = Preferences.userRoot().nodeExists(ZENZEFI_ADDRESS_NAME);
        } catch (final BackingStoreException e) {
            LOGGER.log(Level.INFO, PORT_CAN_NOT_BE_ACCESSED_FROM_USER_PREFERENCES, CLASS_NAME);
        }
        return isWritten;
    }

    /**
     * @return true if the port is written in system preferences, otherwise false
     */
    public boolean isPortWrittenInSystemPreferences() {
        var isWritten = false;
        try {
            isWritten = Preferences.systemRoot().nodeExists(ZENZEFI_ADDRESS_NAME);
        } catch (final BackingStoreException e) {
            LOGGER.log(Level.INFO, PORT_CAN_NOT_BE_ACCESSED_FROM_SYSTEM_PREFERENCES, CLASS_NAME);
        }
        return isWritten;
    }

    /**
     * @return the CLI Port Value
     */
    public String getCliPortValue() {
        return cliPortValue;
    }

    /**
     * Setter and initializer for the cliPortValue.
     *
     * @param cliPortValue the CLI Port Value.
     */
    public void setCliPortValue(final String cliPortValue) {
        this.cliPortValue = cliPortValue;
        // Rewrites the base path at once, before any getApiClientBasePathWithPort call.
        handleApiClientBasePath(cliPortValue);
    }

    /**
     * Method to extract the server port.
     *
     * @return the port value
     */
    private String extractServerPort() {
        String portValue = "";
        try {
            // A CLI value wins whenever it is non-null, even if empty.
            if (getCliPortValue() != null) {
                portValue = getCliPortValue();
                LOGGER.log(Level.INFO, PORT_TAKEN_FROM_CLI, CLASS_NAME);
            } else {
                final var apiClientBasePath = com.ixtatia.cebid.zenzefi.client.Configuration.getDefaultApiClient().getBasePath();
                if (apiClientBasePath != null) {
                    // The port follows "https://localhost:" in the default base path
                    portValue = String.valueOf(apiClientBasePath.subSequence(18, 23));
                    LOGGER.log(Level.INFO, DEFAULT_PORT_TAKEN, CLASS_NAME);
                }
            }
        } catch (final Exception e) {
          LOGGER.severe(LoggingConstants.LOGID_000003X+PORT_COULD_NOT_BE_READ + e.getMessage());
        }
        return portValue;
    }

    /**
     * Extend BasePath into APIClient.
     *
     * @param portValue The server port
     */
    public void handleApiClientBasePath(String portValue) {
        final var apiClient = com.ixtatia.cebid.zenzefi.client.Configuration.getDefaultApiClient();
        // Replaces the whole base path, so anything after the port is dropped; the port is not
        // validated.
        apiClient.setBasePath("https://localhost:" + portValue);
    }
}
