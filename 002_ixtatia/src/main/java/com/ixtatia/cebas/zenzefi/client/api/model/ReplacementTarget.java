package com.ixtatia.cebas.zenzefi.client.api.model;

/**
 * This Transferobject is used as marker for the target of a certificate replacement.
 * 
 *
 */
public enum ReplacementTarget {
	/**
	 * Declaration order fixes ordinal() values and values() order.
	 */
	ECU, 
	BACKEND, 
	ROOT;
}
