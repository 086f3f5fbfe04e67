package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbDataPrimitive (outside API, served by no registry): only what the callers use.
public interface MCDDbDataPrimitive {

    MCDDbSpecialDataGroups getDbSDGs() throws MCDException;

    MCDDbDataPrimitives getRelatedDataPrimitives(String semantic) throws MCDException;

    MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException;

    MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException;

    MCDAudience getAudienceState() throws MCDException;

    MCDDbAccessLevel getAccessLevel() throws MCDException;

    int getRepetitionMode() throws MCDException;

}
