package com.ixtatia.cebas.zenzefi.client;

/**
 * Singleton class that handles the basepath dependent on AppServer port.
 */
public class ClientURIComposer {
	/**
	 * Created eagerly, so the one ReadPortPreference keeps the CLI port between setCLIPort and
	 * later base path updates.
	 */
	private static final ClientURIComposer INSTANCE = new ClientURIComposer();
	
	private final ReadPortPreference readPortPreferences;

	private ClientURIComposer() {
		readPortPreferences = new ReadPortPreference();
	}

	/**
	 * @return The instance of this Singleton class
	 */
	public static ClientURIComposer getInstance() {
		return INSTANCE;
	}

	/**
	 * Writes the port from the CLI command into the internal variables.
	 * 
	 * @param port Port as a CLI command
	 */
	public void setCLIPort(final String port) {
		readPortPreferences.setCliPortValue(port);
	}

	/**
	 * Method that collects the necessary data for updating the ApiClient BasePath.
	 * The port is either given as a parameter in the CLI command or taken from the default BasePath.
	 * 
	 * This information will be used by the ApiClient to create the corresponding requests.
	 */
	public void handleBasePathForApiClient() {
		// The returned port is discarded; the call is made for its base path update.
		readPortPreferences.getApiClientBasePathWithPort();
	}

}
