package com.ixtara.dts;

import asam.d.MCDDbBaseFunctionNode;
import asam.d.MCDException;

/**
 * Extends the MCD base function node with the database file, the identifiers, and Dts-typed
 * getters for the version, multiple ECU jobs, function in and out parameters, component connectors
 * and audience state. Each AsDts getter returns the object of its MCD twin, typed to the Dts
 * interface.
 */
public interface DtsDbBaseFunctionNode extends MCDDbBaseFunctionNode{
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the full qualified path and filename of the diagnostic database where the item is defined.
	 * <br><br>
	 */
	public String getDatabaseFile() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the string identifier of the item.
	 * <br><br>
	 */
	public long getStringID() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the identifier of the item.
	 * <br><br>
	 */
	public long getObjectID() throws MCDException;

	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the version of the database entity.
	 * <br><br>
	 * @see MCDVersion
	 */
	public DtsVersion getVersionAsDts() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the multiple ecu jobs object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbJobs
	 */
	public DtsDbJobs getDbMultipleEcuJobsAsDts() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the DB function out parameter object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbFunctionOutParameters
	 */
	public DtsDbFunctionOutParameters getDbFunctionOutParamsAsDts() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the DB function in parameter object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDDbFunctionInParameters
	 */
	public DtsDbFunctionInParameters getDbFunctionInParamsAsDts() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Returns the database component object which is referenced by the base functional node.<br>
	 * <br>
	 * Note:<br>
	 * It exists only for 'function nodes' that can be restricted by a component. It returns a reference to the corresponding object. If no component is linked, the returned collection doesn't contain any object.
	 * <br><br>
	 * @see MCDDbComponentConnectors
	 */
	public DtsDbComponentConnectors getDbComponentConnectorsAsDts() throws MCDException;
	/**
	 * <b> [ DB ] </b> <br>
	 * <br>
	 * Optional.<br>
	 * <br>
	 * Returns the maturity object which is referenced by the base functional node.
	 * <br><br>
	 * @see MCDAudience
	 */
	public DtsAudience getAudienceStateAsDts() throws MCDException;
}
