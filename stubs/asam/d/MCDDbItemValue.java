package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbItemValue (outside API, served by no registry): only what the callers use.
public interface MCDDbItemValue {

    MCDValue getPhysicalConstantValue() throws MCDException;

    String getMeaningID() throws MCDException;

    String getMeaning() throws MCDException;

    String getKey() throws MCDException;

    String getDescriptionID() throws MCDException;

    String getDescription() throws MCDException;

    MCDDbSpecialDataGroups getDbSDGs() throws MCDException;

    MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException;

    MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException;

    MCDAudience getAudienceState() throws MCDException;
}
