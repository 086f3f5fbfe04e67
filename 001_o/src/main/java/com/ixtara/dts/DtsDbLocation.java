/*
 * Extends the asam.d MCDDbLocation with getters that return Dts-typed views of a location's
 * content, such as services, jobs, tables, DTCs, units, fault memories, state charts and flash
 * sessions. Most carry the AsDts suffix; a few, like getDbVariantCodingDomains,
 * getDbDiagVariables, getProtocolLocation and getVersion, return Dts types under unsuffixed names.
 * It also adds location-level queries: isOnboard, isUdsLocation and isLinLocation flags, the
 * logical address, the database type and file, and creation of an offline variant coding.
 */
package com.ixtara.dts;

import asam.d.MCDDbLocation;
import asam.d.MCDException;

public abstract interface DtsDbLocation
  extends MCDDbLocation
{
  public abstract DtsDatatypeAsciiStrings getAuthorizationMethodsAsDts()
    throws MCDException;
  
  public abstract DtsDatatypeAsciiStrings getDbDynDefinedSpecTablesAsDts()
    throws MCDException;
  
  public abstract DtsAccessKey getAccessKeyAsDts()
    throws MCDException;
  
  public abstract DtsDbVariantCodingDomains getDbVariantCodingDomains()
    throws MCDException;
  
  /**
   * The only member that creates something; every other member is a get, has or is query.
   */
  public abstract DtsOfflineVariantCoding createOfflineVariantCoding()
    throws MCDException;
  
  public abstract DtsValues getSupportedDynIdsAsDts(String name)
    throws MCDException;
  
  /**
   * Boolean companion of getDbVariantCodingDomains.
   */
  public abstract boolean hasDbVariantCodingDomains()
    throws MCDException;
  
  public abstract boolean isOnboard()
    throws MCDException;
  
  public abstract DtsDbFaultMemories getDbFaultMemoriesAsDts()
    throws MCDException;
  
  public abstract DtsDbServices getDbServicesAsDts()
    throws MCDException;
  
  public abstract DtsDbMatchingPatterns getDbVariantPatternsAsDts()
    throws MCDException;
  
  public abstract DtsDbResponseParameter getDbDynDefinedSpecTableByNameAsDts(String name)
    throws MCDException;
  
  public abstract DtsDbEnvDataDescs getDbEnvDataDescsAsDts()
    throws MCDException;
  
  public abstract DtsDbTables getDbTablesAsDts()
    throws MCDException;
  
  public abstract DtsDbTables getDbTablesBySemanticAttributeAsDts(String semanticAttribute)
    throws MCDException;
  
  public abstract DtsDbJobs getDbJobsAsDts()
    throws MCDException;
  
  public abstract DtsDbSubComponents getDbSubComponentsAsDts()
    throws MCDException;
  
  public abstract long getStringID()
    throws MCDException;
  
  public abstract DtsDbDataPrimitives getDbDataPrimitivesAsDts()
    throws MCDException;
  
  public abstract long getLogicalAddressValue()
    throws MCDException;
  
  public abstract DtsDbServices getDbServicesBySemanticAttributeAsDts(String semanticAttribute)
    throws MCDException;
  
  /**
   * Returns another DtsDbLocation, so one location can lead to a second location behind the same
   * interface.
   */
  public abstract DtsDbLocation getProtocolLocation()
    throws MCDException;
  
  public abstract DtsDbDiagComPrimitives getDbDiagComPrimitivesBySemanticAttributeAsDts(String semanticAttribute)
    throws MCDException;
  
  public abstract DtsDbDiagVariables getDbDiagVariables()
    throws MCDException;
  
  public abstract boolean isUdsLocation()
    throws MCDException;
  
  public abstract boolean isLinLocation()
    throws MCDException;
  
  public abstract String getDataBaseType()
    throws MCDException;
  
  public abstract DtsDbEcu getDbECUAsDts()
    throws MCDException;
  
  public abstract DtsDbEcuStateCharts getDbEcuStateChartsAsDts()
    throws MCDException;
  
  public abstract DtsDbFlashSessionClasses getDbFlashSessionClassesAsDts()
    throws MCDException;
  
  public abstract DtsDbPhysicalMemories getDbPhysicalMemoriesAsDts()
    throws MCDException;
  
  public abstract DtsDbSpecialDataGroups getDbSDGsAsDts()
    throws MCDException;
  
  public abstract DtsDbUnits getDbUnitsAsDts()
    throws MCDException;
  
  public abstract DtsDbUnitGroups getUnitGroupsAsDts()
    throws MCDException;
  
  public abstract DtsDbControlPrimitives getDbControlPrimitivesAsDts()
    throws MCDException;
  
  public abstract DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
    throws MCDException;
  
  public abstract DtsDbDiagComPrimitives getDbDiagComPrimitivesAsDts()
    throws MCDException;
  
  /**
   * Filters diag-com primitives by an int type, alongside the string-keyed
   * getDbDiagComPrimitivesBySemanticAttributeAsDts and the unfiltered getDbDiagComPrimitivesAsDts.
   */
  public abstract DtsDbDiagComPrimitives getDbDiagComPrimitivesByTypeAsDts(int type)
    throws MCDException;
  
  public abstract String getDatabaseFile()
    throws MCDException;
  
  public abstract DtsDbAdditionalAudiences getDbAdditionalAudiencesAsDts()
    throws MCDException;
  
  public abstract DtsDbDiagServices getDbDiagServicesAsDts()
    throws MCDException;
  
  public abstract DtsDbConfigurationDatas getDbConfigurationDatasAsDts()
    throws MCDException;
  
  public abstract DtsVersion getVersion()
    throws MCDException;
  
  public abstract long getObjectID()
    throws MCDException;
  
  /**
   * The only member taking two arguments; both int filters are passed as a pair, and their
   * meanings are not defined in this interface.
   */
  public abstract DtsDbDiagTroubleCodes getDbDTCsAsDts(int filter1, int filter2)
    throws MCDException;
  
  /**
   * Returns a single table chosen by definition mode, unlike getDbTablesBySemanticAttributeAsDts,
   * which returns a collection.
   */
  public abstract DtsDbTable getDbTableByDefinitionModeAsDts(String definitionMode)
    throws MCDException;
  
  /**
   * Looked up by a long trouble code, and returns response parameters rather than environment data
   * descriptions.
   */
  public abstract DtsDbResponseParameters getDbEnvDataByTroubleCodeAsDts(long troubleCode)
    throws MCDException;
  
  public abstract DtsDbFlashSessions getDbFlashSessionsAsDts()
    throws MCDException;
}
