/*
 * Declares the Dts-typed view of a single-ECU job. AsDts variants return Dts wrappers where the
 * MCDSingleEcuJob supertype uses MCD types. Alongside them are job-side members for creating and
 * releasing results, reaching the job API, logical link, request parameters and Java program code
 * info, and a completion callback.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;
import asam.d.MCDJobApi;
import asam.d.MCDLogicalLink;
import asam.d.MCDRequestParameters;
import asam.d.MCDSingleEcuJob;

public abstract interface DtsSingleEcuJob extends MCDSingleEcuJob
{
  public abstract DtsResult executeSyncAsDts()
    throws MCDException;

  public abstract DtsResults fetchResultsAsDts(int count)
    throws MCDException;

  public abstract DtsResults executeSyncWithResults()
    throws MCDException;

  public abstract DtsResultState executeSyncWithResultState()
    throws MCDException;

  public abstract long setEventHandlerAsDts(DtsEventHandler handler)
    throws MCDException;

  public abstract DtsResultState getResultStateAsDts()
    throws MCDException;

  public abstract DtsObject getParentAsDts()
    throws MCDException;

  public abstract String getInternalShortName()
    throws MCDException;

  public abstract long getObjectID()
    throws MCDException;

  public abstract DtsDbDiagComPrimitive getDbObjectAsDts()
    throws MCDException;

  public abstract DtsErrors getErrorsAsDts()
    throws MCDException;

  /**
   * Takes a result type, an error code and a vendor code, each code with a description, and a
   * severity given as a plain int like the constants in DtsSeverity.
   */
  public abstract DtsResult createResultAsDts(int resultType, int errorCode, String codeDescription, int vendorCode, String vendorCodeDescription, int severity)
    throws MCDException;

  public abstract MCDJobApi getJobApi()
    throws MCDException;

  public abstract DtsResults createResultCollectionAsDts()
    throws MCDException;

  public abstract void releaseResultAsDts(DtsResult result)
    throws MCDException;

  public abstract void startCyclicSend(long cyclicTime, int numberOfSends)
    throws MCDException;

  public abstract MCDLogicalLink getLogicalLink()
    throws MCDException;

  public abstract DtsJavaProgCodeInfo getJavaProgCodeInfo()
    throws MCDException;

  /**
   * Receives an MCDError and, unlike the other members here, declares no checked exception.
   */
  public abstract void onJobFinished(MCDError error);

  public abstract DtsRequest getRequestAsDts()
    throws MCDException;

  public abstract DtsDatatypeAsciiStrings getNewAsciiStringsAsDts()
    throws MCDException;

  public abstract MCDRequestParameters getRequestParameters()
    throws MCDException;
}
