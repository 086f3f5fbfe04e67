/*
 * Declares the database-side description of a raw diagnostic service as a DtsDbDiagService and
 * restates inherited methods. Every method may throw MCDException. Each declaration carries an
 * @see pointing to a supertype declaration, so an implementation meets this interface by
 * implementing those supertype methods. Results come either as Dts-typed wrappers, marked by the
 * AsDts suffix, or as plain values such as the int primitive type, the long repetition time and
 * the object and string ids.
 */
package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Redeclaring an inherited interface method adds no new obligation. Java accepts it only when the
 * return type equals or narrows the inherited one, and a class implementing DtsDbRawService must
 * provide every inherited method whether or not it appears here. getDbProtocolParameters carries
 * no AsDts suffix yet returns the Dts collection type, the same form DtsDbProtocolParameterSetImpl
 * uses.
 */
public interface DtsDbRawService
  extends DtsDbDiagService
{
  /**
   * @see com.ixtara.dts.DtsDbDiagService#getDbFunctionalClassesAsDts()
   */
  public DtsDbFunctionalClasses getDbFunctionalClassesAsDts() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbControlPrimitive#supportsPDUInformation()
   */
  public boolean supportsPDUInformation() 
      throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getRelatedDataPrimitivesAsDts(java.lang.String)
   */
  public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(
      String semantic) throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getDbDisabledAdditionalAudiencesAsDts()
   */
  public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() 
      throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getDbEnabledAdditionalAudiencesAsDts()
   */
  public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() 
      throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getAccessLevelAsDts()
   */
  public DtsDbAccessLevel getAccessLevelAsDts()
      throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getAudienceStateAsDts()
   */
  public DtsAudience getAudienceStateAsDts() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbControlPrimitive#getComPrimitiveType()
   */
  public int getComPrimitiveType() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getID()
   */
  public DtsValue getID() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getDbEcuStateTransitionsByDbObjectAsDts(com.ixtara.dts.DtsDbEcuStateChart)
   */
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(
      DtsDbEcuStateChart chart) throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getDbSDGsAsDts()
   */
  public DtsDbSpecialDataGroups getDbSDGsAsDts() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#hasDID()
   */
  public boolean hasDID() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getRepetitionTime()
   */
  public long getRepetitionTime() 
      throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getDbProtocolParameters()
   */
  public DtsDbProtocolParameters getDbProtocolParameters() 
      throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getDbEcuStateTransitionsBySemanticAsDts(java.lang.String)
   */
  public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(
      String semantic) throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbObject#getDatabaseFile()
   */
  public String getDatabaseFile() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getDID()
   */
  public DtsValue getDID() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getInternalShortName()
   */
  public String getInternalShortName() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getDbRequestAsDts()
   */
  public DtsDbRequest getDbRequestAsDts() 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getDbResponsesByTypeAsDts(int)
   */
  public DtsDbResponses getDbResponsesByTypeAsDts(int type) 
      throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsDbDiagService#getDbResponsesAsDts()
   */
  public DtsDbResponses getDbResponsesAsDts() 
      throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getDbPreConditionStatesBySemanticAsDts(java.lang.String)
   */
  public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(
      String semantic) throws MCDException;

  /**
   * @see com.ixtara.dts.DtsDbDiagService#getDbPreConditionStatesByDbObjectAsDts(com.ixtara.dts.DtsDbEcuStateChart)
   */
  public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(
      DtsDbEcuStateChart chart) throws MCDException;

  /** 
   * @see com.ixtara.dts.DtsObject#getObjectID()
   */
  public long getObjectID() 
      throws MCDException;

  /**
   * @see com.ixtara.dts.DtsNamedObject#getStringID()
   */
  public long getStringID() 
      throws MCDException;
}
