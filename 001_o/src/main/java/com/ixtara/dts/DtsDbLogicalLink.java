/*
 * Extends MCDDbLogicalLink with accessors that return Dts-typed wrappers and raw identifiers.
 * DtsDbLogicalLinkImpl answers each one with a JNIDtsApi call on its stored handle, and ObjMapper
 * turns every reference-returning result into a wrapper object.
 */
package com.ixtara.dts;

import asam.d.MCDDbLogicalLink;
import asam.d.MCDException;

/* ********************************************************
   Interface:   DtsDbLogicalLink
 * ********************************************************/

public interface DtsDbLogicalLink extends MCDDbLogicalLink {
	public DtsDbRequestParameters getCommunicationParameters() throws MCDException;

	public String getDatabaseFile() throws MCDException;

	/**
	 * In DtsDbLogicalLinkImpl this and getDbLocation make the same native call and differ only in
	 * the cast applied to the mapped object.
	 */
	public DtsDbLocation getDbLocationAsDts() throws MCDException;

	public DtsDbLogicalLinks getDbLogicalLinksOfGatewaysAsDts() throws MCDException;

	public DtsDbPhysicalVehicleLink getDbPhysicalVehicleLinkAsDts() throws MCDException;

	public DtsDbPhysicalVehicleLinkOrInterface getDbPhysicalVehicleLinkOrInterfaceAsDts() throws MCDException;

	public DtsDbLogicalLink getGatewayDbLogicalLink() throws MCDException;

	public long getObjectID() throws MCDException;

	public long getSourceIdentifier() throws MCDException;

	public long getStringID() throws MCDException;

	public long getTargetIdentifier() throws MCDException;

	public boolean isGateway() throws MCDException;

	public boolean viaGateway() throws MCDException;

}
