/*
 * Declares the Dts-typed view of a DynIdClear communication primitive on top of
 * MCDDbDynIdClearComPrimitive. It adds AsDts getters that return Dts types for the access level,
 * audience, request, responses, ECU state data, functional classes and special data groups. It
 * also adds queries for the identifiers, the repetition time and the DID.
 */
package com.ixtara.dts;

import asam.d.MCDDbDynIdClearComPrimitive;
import asam.d.MCDException;

public interface DtsDbDynIdClearComPrimitive extends MCDDbDynIdClearComPrimitive {
   DtsDbAccessLevel getAccessLevelAsDts() throws MCDException;

   DtsAudience getAudienceStateAsDts() throws MCDException;

   int getComPrimitiveType() throws MCDException;

   DtsValue getDID() throws MCDException;

   String getDatabaseFile() throws MCDException;

   DtsDbAdditionalAudiences getDbDisabledAdditionalAudiencesAsDts() throws MCDException;

   /**
    * ECU state transitions can be selected in two ways: by a state chart object or by a semantic
    * string. The precondition-state getters offer the same pair.
    */
   DtsDbEcuStateTransitions getDbEcuStateTransitionsByDbObjectAsDts(DtsDbEcuStateChart stateChart) throws MCDException;

   DtsDbEcuStateTransitions getDbEcuStateTransitionsBySemanticAsDts(String semantic) throws MCDException;

   DtsDbAdditionalAudiences getDbEnabledAdditionalAudiencesAsDts() throws MCDException;

   DtsDbFunctionalClasses getDbFunctionalClassesAsDts() throws MCDException;

   DtsDbEcuStates getDbPreConditionStatesByDbObjectAsDts(DtsDbEcuStateChart stateChart) throws MCDException;

   DtsDbEcuStates getDbPreConditionStatesBySemanticAsDts(String semantic) throws MCDException;

   /**
    * This getter has no AsDts suffix, unlike its neighbours, but it still returns a Dts type.
    */
   DtsDbProtocolParameters getDbProtocolParameters() throws MCDException;

   DtsDbRequest getDbRequestAsDts() throws MCDException;

   DtsDbResponses getDbResponsesAsDts() throws MCDException;

   /**
    * Narrows the responses to those of one response type, given as an int code whose values this
    * interface does not define.
    */
   DtsDbResponses getDbResponsesByTypeAsDts(int responseType) throws MCDException;

   DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException;

   DtsDatatypeAsciiStrings getDefinitionModesAsDts() throws MCDException;

   DtsValue getID() throws MCDException;

   String getInternalShortName() throws MCDException;

   long getObjectID() throws MCDException;

   DtsDbDataPrimitives getRelatedDataPrimitivesAsDts(String relationType) throws MCDException;

   long getRepetitionTime() throws MCDException;

   long getStringID() throws MCDException;

   boolean hasDID() throws MCDException;

   boolean supportsPDUInformation() throws MCDException;
}
