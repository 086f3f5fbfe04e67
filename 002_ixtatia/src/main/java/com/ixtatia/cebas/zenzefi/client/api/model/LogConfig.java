package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * Configuration object holding the configured log level.
 * 
 * 
 */
public class LogConfig {

	/**
	 * assign configured level by configuration
	 */
	private String configuredLevel;

	/**
	 * create configuration object with given input configured level
	 * 
	 * @param configLevel
	 *            given configured log level
	 */
	public LogConfig(String configLevel) {
		// The level is kept as a plain string, with no validation here.
		this.configuredLevel = configLevel;
	}

	/**
	 * give configured level back
	 * 
	 * @return configured log level
	 */
	public String getConfiguredLevel() {
		return configuredLevel;
	}
}
