/*
 * Declares the flash-job interface, which extends MCDFlashJob with Dts-typed versions of its
 * accessors, result creation, result fetching and execution methods. Methods ending in AsDts
 * accept or return Dts types. The interface also declares executeSyncWithResults,
 * executeSyncWithResultState and startCyclicSend. DtsFlashJobImpl implements each MCD and AsDts
 * pair with one shared native call that differs only in the cast of its result.
 */
package com.ixtara.dts;

import asam.d.MCDDbFlashSession;
import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDFlashJob;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDRequestParameters;

public interface DtsFlashJob extends MCDFlashJob {
  public DtsResult createResultAsDts(int iD, int oBD, String description, int resultType, String methodName, int idxRequestParam) throws MCDException;  
  
  
  public DtsResults createResultCollectionAsDts() throws MCDException;  
  
  
  public DtsResult executeSyncAsDts() throws MCDException;  
  
  
  public DtsResultState executeSyncWithResultState() throws MCDException;  
  
  
  public DtsResults executeSyncWithResults() throws MCDException;  
  
  
  public DtsResults fetchResultsAsDts(int size) throws MCDException;  
  
  
  public DtsDbDiagComPrimitive getDbObjectAsDts() throws MCDException;  
  
  
  public DtsErrors getErrorsAsDts() throws MCDException;  
  
  
  public MCDDbFlashSession getFlashSession() throws MCDException;  
  
  
  public String getInternalShortName() throws MCDException;  
  
  
  public DtsJavaProgCodeInfo getJavaProgCodeInfo() throws MCDException;  
  
  
  public MCDJobApi getJobApi() throws MCDException;  
  
  
  public MCDLogicalLink getLogicalLink() throws MCDException;  
  
  
  public DtsDatatypeAsciiStrings getNewAsciiStringsAsDts() throws MCDException;  
  
  
  public long getObjectID() throws MCDException;  
  
  
  public DtsObject getParentAsDts() throws MCDException;  
  
  
  public DtsRequest getRequestAsDts() throws MCDException;  
  
  
  public MCDRequestParameters getRequestParameters() throws MCDException;  
  
  
  public DtsResultState getResultStateAsDts() throws MCDException;  
  
  
  /**
   * Declares no checked exception, so an implementation has to handle a failure itself;
   * DtsFlashJobImpl catches and discards MCDException here.
   */
  public void onJobFinished(MCDError info);  
  
  
  public void releaseResultAsDts(DtsResult result) throws MCDException;  
  
  
  /**
   * Returns the reference ID under which DtsFlashJobImpl stores the wrapped handler;
   * releaseEventHandler in that class takes this same ID to unregister it.
   */
  public long setEventHandlerAsDts(DtsEventHandler dtsEventHandler) throws MCDException;  
  
  
  public void setSessionAsDts(DtsDbFlashSession dbSession) throws MCDException;  
  
  
  /**
   * size is a long and time an int; DtsFlashJobImpl forwards both unchanged to the native cyclic
   * send.
   */
  public void startCyclicSend(long size, int time) throws MCDException;  
}
