package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDProtocolParameterSet;

/**
 * This Interface shall serve for management of a set of protocol parameters.
 * Typical instances of the said set are the configuration data of a diagnose bus
 * of a diagnose device, and the parameters for the execution of diagnose services
 * (i.e. protocol parameters of the device and/or protocol parameters of the
 * requests). The object will store values for these parameters, but does not
 * contain any information about the parameters itself. It shall be possible for
 * a user of that object to use the full range of data stored in the ASAM-ODX file
 * for set interpretation, values checking and/or overwriting, and request execution
 * control. The object shall enable parameter management on three levels:
 * 
 * 		-search parameter values on the different levels in the order APPLICATION,
 * 		SYSTEM, ODX.
 * 
 * 		-define new adapted parameter levels; they will be searched BEFORE
 * 		the APPLICATION level
 * 
 * 		-overwrite values of the APPLICATION or SYSTEM level call  or some ODX
 * 		defined values
 * 
 * The following functions shall be available:
 * 
 * 		-give access to value of defined at the different levels
 * 
 * 		-give the level of the value in the search order to be used (SYSTEM,
 * 		APPLICATION, OVERWRITE)
 * 
 * 		-reorganize adapted parameter levels (before APPLICATION level)
 * 
 * 		-allow overwriting of values of APPLICATION or SYSTEM level calls 
 * 			or certain ODX defined values
 * 
 * 	This object is part of the objects belonging to a diagnose communication device.
 * 	Therefore it shall be possible to configure its content from an ASAM-ODX File.
 * 
 * 
 */
public interface DtsProtocolParameterSet extends MCDProtocolParameterSet
{
	/**
	 * Returns the object ID. In DtsProtocolParameterSetImpl it is read from the native layer on
	 * every call, with no caching, so it can throw MCDException like the other accessors.
	 */
	public long getObjectID() throws MCDException;

	/**
	* 	This attribute determines the Errors interface of this object.
	*
	* 
	*  @return	The errors of this object.

	*/
	public DtsErrors getErrorsAsDts() throws MCDException;

	/**
	* 	This method shall register an event handler to receive asynchronous events
	* 	from the Dts transport layer.
	*
	* 
	*  @param handler
	* 			The event handler to register.

	* 
	*  @return	Unique ID to identify associated asynchronous events.
	* 		
	* 
	*  @exception MCDException
	* 			If event handler is invalid.

	*/
	public long setEventHandlerAsDts(DtsEventHandler handler) throws MCDException;

	/**
	* 	This attribute returns the related DTSDBObject of this object.
	*
	* 
	*  @return	The related DTSDBObject of this object.
	* 		
	* 
	*  @exception MCDException
	* 			If connection is not established.

	*/
	public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;

	/**
	* 	This method executes a DtsProtocolParameterSet (Set protocol parameters).
	*
	* 
	*  @return	Instance of DtsResult that contains the result of the executed diagnose request.
	* 		
	* 
	*  @exception MCDException
	* 			If ECU communication was rejected with a NRC.

	*/
	public DtsResult executeSyncAsDts() throws MCDException;

	/**
	* 	Returns the parameter level for a parameter identified through the Parameter
	* 	name.
	*
	* 
	*  @param parameterName
	* 			Name of the parameter to receive the level.

	* 
	*  @return	Level of the parameter in the ParameterSet. The parameter must
	* 			exist in the diagcom primitive i.e. in the request or the parameter
	* 			set on device level.
	* 		
	* 
	*  @exception MCDException
	* 			If parameter name is invalid.

	*/
	public int getParameterLevel(String parameterName) throws MCDException;

	/**
	* 	This method executes a DtsProtocolParameterSet (Set protocol parameters).
	*
	* 
	*  @return	Instance of DtsResultState that contains the state of the executed 
	* 			diagnose request.
	* 		
	* 
	*  @exception MCDException
	* 			If ECU communication was rejected with a NRC.

	*/
	public DtsResultState executeSyncWithResultState() throws MCDException;

	/**
	* 	This object is part of an object hierarchy. It has a connection to its parent.
	* 	This attribute returns the parent of the object.
	*
	* 
	*  @return	Object that is the 'parent' of the actual object
	* 		
	* 
	*  @exception MCDException
	* 			If connection is not established.

	*/
	public DtsObject getParentAsDts() throws MCDException;

	/**
	* 	This method executes a DtsProtocolParameterSet (Set protocol parameters).
	*
	* 
	*  @return	Instance of DtsResults that contains results of the executed diagnose request.
	* 		
	* 
	*  @exception MCDException
	* 			If ECU communication was rejected with a NRC.

	*/
	public DtsResults executeSyncWithResults() throws MCDException;

	/**
	* 	This attribute returns the internal short name of the object.
	*
	* 
	*  @return	Internal short name
	* 		
	* 
	*  @exception MCDException
	* 			If connection is not established.

	*/
	public String getInternalShortName() throws MCDException;

	/**
	* 	This object is part of an object hierarchy. It has a connection to its request
	* 	object.
	*
	* 
	*  @return	Request of this object.
	* 		
	* 
	*  @exception MCDException
	* 			If connection is not established.

	*/
	public DtsRequest getRequestAsDts() throws MCDException;

}
