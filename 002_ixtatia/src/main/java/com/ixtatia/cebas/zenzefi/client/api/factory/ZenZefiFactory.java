package com.ixtatia.cebas.zenzefi.client.api.factory;

import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.implementation.ZenZefiClientImpl;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;

/**
 * Factory class to create client instances.
 *
 */
public class ZenZefiFactory {

	/**
	 * private constructor
	 */
	private ZenZefiFactory() {

	}

	/**
	 * Creates a Zenzefi client instance for the given application type.
	 * @param appType type of the calling application
	 * @return new client instance
	 */
	public static IZenZefi getZenZefiClient(AppType appType) {
		// Each call builds a new client for the given type; nothing is cached or shared between
		// calls.
		return new ZenZefiClientImpl(appType);
	}

}
