/*
 * Declares the Dts-typed view of a database hex service. It extends the ASAM MCDDbHexService
 * interface and adds getters that return the package's Dts wrapper types, along with identifier,
 * ID and flag queries. Every method declares MCDException, so callers must handle it on each
 * query.
 */
package com.ixtara.dts;

import asam.d.MCDDbHexService;
import asam.d.MCDException;

public abstract interface DtsDbHexService
  extends MCDDbHexService
{
  /**
   * Each AsDts getter returns a Dts wrapper type directly, so callers reach the Dts-specific
   * methods without casting an MCD-typed result.
   */
  public abstract DtsDbAccessLevel getAccessLevelAsDts()
    throws MCDException;
  
  public abstract DtsAudience getAudienceStateAsDts()
    throws MCDException;
  
  public abstract int getComPrimitiveType()
    throws MCDException;
  
  public abstract DtsValue getDID()
    throws MCDException;
  
  public abstract String getDatabaseFile()
    throws MCDException;
  
  /**
   * Disabled and enabled additional audiences are separate queries, each returning its own
   * DtsDbAdditionalAudiences.
   */
  public abstract DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
    throws MCDException;
  
  public abstract DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart)
    throws MCDException;
  
  public abstract DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic)
    throws MCDException;
  
  public abstract DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
    throws MCDException;
  
  public abstract DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
    throws MCDException;
  
  public abstract DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart)
    throws MCDException;
  
  public abstract DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic)
    throws MCDException;
  
  public abstract DtsDbProtocolParameters getDbProtocolParameters()
    throws MCDException;
  
  public abstract DtsDbRequest getDbRequestAsDts()
    throws MCDException;
  
  public abstract DtsDbResponses getDbResponsesAsDts()
    throws MCDException;
  
  public abstract DtsDbResponses getDbResponsesByTypeAsDts(int responseType)
    throws MCDException;
  
  public abstract DtsDbSpecialDataGroups getDbSDGsAsDts()
    throws MCDException;
  
  public abstract DtsValue getID()
    throws MCDException;
  
  public abstract String getInternalShortName()
    throws MCDException;
  
  public abstract long getObjectID()
    throws MCDException;
  
  /**
   * relationType selects which related data primitives are returned. The interface sets no format
   * or null rule for it, so that is left to the implementation.
   */
  public abstract DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String relationType)
    throws MCDException;
  
  public abstract long getRepetitionTime()
    throws MCDException;
  
  public abstract long getStringID()
    throws MCDException;
  
  /**
   * hasDID is the flag to check alongside getDID. The interface does not say what getDID returns
   * when the flag is false.
   */
  public abstract boolean hasDID()
    throws MCDException;
  
  public abstract boolean supportsPDUInformation()
    throws MCDException;
}
