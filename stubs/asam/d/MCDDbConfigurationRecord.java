package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbConfigurationRecord (outside API, served by no registry): only what the callers use.
public interface MCDDbConfigurationRecord {

    MCDDbDiagComPrimitives getDbWriteDiagComPrimitives(MCDDbLocation dtsDbLocation) throws MCDException;

    MCDDbSystemItems getDbSystemItems() throws MCDException;

    MCDDbSpecialDataGroups getDbSDGs() throws MCDException;

    MCDDbDiagComPrimitives getDbReadDiagComPrimitives(MCDDbLocation dtsDbLocation) throws MCDException;

    MCDDbOptionItems getDbOptionItems() throws MCDException;

    MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException;

    MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException;

    MCDDbDataRecord getDbDefaultDataRecord() throws MCDException;

    MCDDbDataRecords getDbDataRecords() throws MCDException;

    MCDDbDataIdItem getDbDataIdItem() throws MCDException;

    MCDDbConfigurationIdItem getDbConfigurationIdItem() throws MCDException;

    MCDValue getConfigurationID() throws MCDException;

    long getByteLength() throws MCDException;

    MCDAudience getAudienceState() throws MCDException;
}
