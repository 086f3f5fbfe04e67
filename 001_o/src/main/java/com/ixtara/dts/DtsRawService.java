package com.ixtara.dts;

import asam.d.MCDException;

/**
 * This Interface shall serve for full management of a raw diagnostic service.
 * A raw diagnostic service shall be a diagnostic service for which no parameters
 * are defined in ODX. The bytes sent to the ECU over the network are those sent
 * by the application (byte stream). For the response the same applies (byte stream
 * incoming from the network ECU).
 * 
 * The following functions are available:
 * 
 * 		-deliver byte stream for request; optionally enable CyclicSend to service
 * 		based on elapsed time.
 * 
 */
public interface DtsRawService extends DtsDiagService
{
	/**
	* 	This attribute determines the Errors interface of this object.
	*
	* 
	*  @return	The errors of this object.

	*/
	public DtsErrors getErrorsAsDts() throws MCDException;

	/**
	* 	This method provides the service data that shall be sent to the network.
	*
	*  @param d
	* 	The raw data to send.

	* 
	*  @exception MCDException
	* 			If data buffer is invalid.

	*/
	public void enterRawData(DtsValue d) throws MCDException;

	/**
	 * subTree is taken as a raw long and cycleTime as an int. The interface comment ties cyclic
	 * sending to elapsed time, but this declaration sets no unit for cycleTime.
	 */
	public void startCyclicSend(long subTree,int cycleTime) throws MCDException;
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
	* 	This method executes a DiagService (byte stream send). If no parameter exists
	* 	in the service the byte stream will be sent to the network.
	*  
	*  
	*  @return	Object containing results of ECU communication.
	* 		
	* 
	*  @exception MCDException
	* 			If ECU communication was rejected with a NRC.

	*/
	public DtsResult executeSyncAsDts() throws MCDException;

	/**
	* 	This method executes a DiagService (byte stream send). If no parameter exists
	* 	in the service the byte stream will be sent to the network.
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
	* 	Allows to get one new object (e.g. empty DtsDatatypeAsciiStrings, DtsValue, etc)
	* 	to submit the created data.
	*
	* 
	*  @return	New created data object. For
	* 			further information please see interface DtsDatatypeAsciiStrings.

	*/
	public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException;

	/**
	* 	This method executes a DiagService (byte stream send). If no parameter exists
	* 	in the service the byte stream will be sent to the network.
	*
	* 
	*  @return	Object containing results of ECU communication.
	* 		
	* 
	*  @exception MCDException
	* 			If ECU communication was rejected with a NRC.

	*/
	public DtsResults executeSyncWithResults() throws MCDException;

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
	* 	This method returns the byte stream received from the network.
	*
	* 
	*  @return	Byte stream result received from the network.
	* 		
	* 
	*  @exception MCDException
	* 			If no communication via network.

	*/
	public DtsValue getRawData() throws MCDException;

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

	/**
	* 	Registers an event handler to receive asynchronous events.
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
	* 	This attribute determines state and type of the result of the diagService execution.
	*
	* 
	*  @return	Data object containing state and type of the result.
	* 		
	* 
	*  @exception MCDException
	* 			If data is no valid type.

	*/
	public DtsResultState getResultStateAsDts() throws MCDException;

	/**
	* 	This method returns the service results requested by the given result type.
	*
	*  @param resultType
	* 			Result type to fetch.

	* 
	*  @return	Instance of DtsResults that contains results of the executed
	* 			diagnose request.

	*/
	public DtsResults fetchResultsAsDts(int resultType) throws MCDException;
}
