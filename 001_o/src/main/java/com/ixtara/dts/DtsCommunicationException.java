/*
 * Abstract MCDCommunicationException subtype, extended by DtsCommunicationExceptionImpl to carry a
 * handle.
 */
package com.ixtara.dts;

import asam.d.MCDCommunicationException;

public abstract class DtsCommunicationException
extends MCDCommunicationException
{}
