package com.ixtara.dts;

import asam.d.MCDDbFlashJob;
import asam.d.MCDException;

/**
 * DTS extension of the interface MCDDbFlashJob.
 * 
 */
public interface DtsDbFlashJob extends MCDDbFlashJob {
    /**
     * description of method getVersion:
     * 
     * Parameters:
     * OUT: (DtsVersion)version
     *      Version
     */
	public DtsVersion getVersionAsDts()
        throws MCDException;
    /**
     * description of method getSourceFilePath:
     * 
     * Parameters:
     * OUT: (String)sourceFilePath
     *      Filename from which the database originated
     */
	public String getSourceFilePath()
        throws MCDException;
    /**
     * description of method getStringID:
     * 
     * Parameters:
     * OUT: (long)stringID
     *      StringID
     */
	public long getStringID()
        throws MCDException;
    /**
     * description of method getRepetitionTime:
     * 
     * Parameters:
     * OUT: (long)repetitionTime
     *      RepetitionTime
     */
	public long getRepetitionTime()
        throws MCDException;
    /**
     * description of method getRelatedDataPrimitives:
     * 
     * Parameters:
     * IN: (String)identifier
     *     Identifier
     * OUT: (DtsDbDataPrimitives)dataPrimitives
     *      DataPrimitives
     */
	public DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String identifier)
        throws MCDException;
    /**
     * description of method getParentName:
     * 
     * Parameters:
     * OUT: (String)parentName
     *      ParentName
     */
	public String getParentName()
        throws MCDException;
    /**
     * description of method hasDID:
     * 
     * Parameters:
     * OUT: (boolean)hasDID
     */
	public boolean hasDID()
        throws MCDException;
    /**
     * description of method getObjectID:
     * 
     * Parameters:
     * OUT: (long)objectID
     *      ObjectID
     */
	public long getObjectID()
        throws MCDException;
    /**
     * description of method getInternalShortName:
     * 
     * Parameters:
     * OUT: (String)internalShortName
     *      InternalShortName
     */
	public String getInternalShortName()
        throws MCDException;
    /**
     * description of method getID:
     * 
     * Parameters:
     * OUT: (DtsValue)iD
     *      ID
     */
	public DtsValue getID()
        throws MCDException;
    /**
     * description of method getEcuStateTransitionsBySemantic:
     * 
     * Parameters:
     * IN: (String)semantic
     *     Semantic
     * OUT: (DtsDbEcuStateTransitions)stateTransitions
     *      StateTransitions
     */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic)
        throws MCDException;
    /**
     * description of method getEcuStateTransitionsByDbObject:
     * 
     * Parameters:
     * IN: (DtsDbEcuStateChart)ecuStateChart
     *     EcuStateChart
     * OUT: (DtsDbEcuStateTransitions)dbStateTransitions
     *      StateTransitions
     */
	public DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart)
        throws MCDException;
    /**
     * description of method getDisabledAdditionalAudiences:
     * 
     * Parameters:
     * OUT: (DtsDbAdditionalAudiences)additionalAudiences
     *      AdditionalAudiences
     */
	public DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts()
        throws MCDException;
    /**
     * description of method getEnabledAdditionalAudiences:
     * 
     * Parameters:
     * OUT: (DtsDbAdditionalAudiences)additionalAudiences
     *      AdditionalAudiences
     */
	public DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts()
        throws MCDException;
    /**
     * description of method getDbProtocolParameters:
     * 
     * Parameters:
     * OUT: (DtsDbProtocolParameters)protocolParameters
     */
	public DtsDbProtocolParameters getDbProtocolParameters()
        throws MCDException;
    /**
     * description of method getDID:
     * 
     * Parameters:
     * OUT: (DtsValue)iD
     *      ID
     */
	public DtsValue getDID()
        throws MCDException;
    /**
     * description of method getDbPreconditionStatesBySemantic:
     * 
     * Parameters:
     * IN: (String)semantic
     *     Semantic
     * OUT: (DtsDbEcuStates)ecustates
     *      EcuStates
     */
	public DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic)
        throws MCDException;
    /**
     * description of method getDbPreconditionStatesByDbObject:
     * 
     * Parameters:
     * IN: (DtsDbEcuStateChart)ecuStateChart
     *     EcuStateChart
     * OUT: (DtsDbEcuStates)ecuStates
     *      EcuStates
     */
	public DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart ecuStateChart)
        throws MCDException;
    /**
     * description of method supportsPDUInformation:
     * 
     * Parameters:
     * OUT: (boolean)supported
     */
	public boolean supportsPDUInformation()
        throws MCDException;
    /**
     * description of method getDatabaseFile:
     * 
     * Parameters:
     * OUT: (String)databaseFile
     *      DatabaseFile
     */
	public String getDatabaseFile()
        throws MCDException;
    /**
     * description of method getDbCodeInformations:
     * 
     * Parameters:
     * OUT: (DtsDbCodeInformations)dbCodeInformations
     *      DbCodeInformations
     */
	public DtsDbCodeInformations getDbCodeInformationsAsDts()
        throws MCDException;
    /**
     * description of method getDbResponsesByType:
     * Collection of all Responses matching the given type
     * Parameters:
     * IN: (int)type
     *     Type
     * OUT: (DtsDbResponses)dbResponses
     *      DbResponses
     */
	public DtsDbResponses getDbResponsesByTypeAsDts(int type)
            throws MCDException;
    /**
     * description of method getDbSDGs:
     * 
     * Parameters:
     * OUT: (DtsDbSpecialDataGroups)dbSDGs
     *      DbSDGs
     */
	public DtsDbSpecialDataGroups getDbSDGsAsDts()
        throws MCDException;
    /**
     * Follows the AsDts convention of this interface and returns the DTS extension type. In the
     * implementation classes of this package, an AsDts accessor and its MCD-typed counterpart
     * share one native call and differ only in the cast. The object returned here therefore has to
     * serve both views. Like every accessor in this interface it declares MCDException, so callers
     * must handle it even for a plain read.
     */
    public DtsDbRequest getDbRequestAsDts()
        throws MCDException;
    /**
     * description of method getComPrimitiveType:
     * 
     * Parameters:
     * OUT: (int)comPrimitiveType
     *      ComPrimitiveType
     */
	public int getComPrimitiveType()
        throws MCDException;
    /**
     * description of method getDbFunctionalClasses:
     * 
     * Parameters:
     * OUT: (DtsDbFunctionalClasses)dbFunctionalClasses
     *      DbFunctionalClasses
     */
	public DtsDbFunctionalClasses getDbFunctionalClassesAsDts()
        throws MCDException;
    /**
     * description of method getDbResponses:
     * 
     * Parameters:
     * OUT: (DtsDbResponses)dbResponses
     *      DbResponses
     */
	public DtsDbResponses getDbResponsesAsDts()
            throws MCDException;
    /**
     * description of method getAudienceState:
     * 
     * Parameters:
     * OUT: (DtsAudience)audience
     */
	public DtsAudience getAudienceStateAsDts()
        throws MCDException;
    /**
     * description of method getAccessLevel:
     * 
     * Parameters:
     * OUT: (DtsDbAccessLevel)accessLevel
     */
	public DtsDbAccessLevel getAccessLevelAsDts()
        throws MCDException;
}
