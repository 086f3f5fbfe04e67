package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbDiagComPrimitive (outside API, served by no registry): only what the callers use.
public interface MCDDbDiagComPrimitive {

    MCDDbResponses getDbResponsesByType(int responseType) throws MCDException;

    MCDDbResponses getDbResponses() throws MCDException;

    MCDDbRequest getDbRequest() throws MCDException;

    MCDDbEcuStates getDbPreConditionStatesBySemantic(String semantic) throws MCDException;

    MCDDbEcuStates getDbPreConditionStatesByDbObject(MCDDbEcuStateChart ecuStateChart) throws MCDException;

    MCDDbFunctionalClasses getDbFunctionalClasses() throws MCDException;

    MCDDbEcuStateTransitions getDbEcuStateTransitionsBySemantic(String semantic) throws MCDException;

    MCDDbEcuStateTransitions getDbEcuStateTransitionsByDbObject(MCDDbEcuStateChart ecuStateChart) throws MCDException;

    boolean isNoOperation() throws MCDException;

    boolean isApiExecutable() throws MCDException;

    int getTransmissionMode() throws MCDException;

    String getSemantic() throws MCDException;




}
