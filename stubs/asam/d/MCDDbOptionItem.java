/*
 * Unlike ASAM, where this is an MCDDbObject, this stub extends nothing, so it offers no names or
 * identifiers.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbOptionItem (outside API, served by no registry): only what the callers use.
public interface MCDDbOptionItem {

    MCDAudience getWriteAudienceState() throws MCDException;

    MCDAudience getReadAudienceState() throws MCDException;

    MCDValue getPhysicalDefaultValue() throws MCDException;

    int getDecimalPlaces() throws MCDException;

    MCDDbItemValues getDbItemValues() throws MCDException;

    MCDDbAdditionalAudiences getDbEnabledWriteAdditionalAudiences() throws MCDException;

    MCDDbAdditionalAudiences getDbEnabledReadAdditionalAudiences() throws MCDException;

    MCDDbAdditionalAudiences getDbDisabledWriteAdditionalAudiences() throws MCDException;

    MCDDbAdditionalAudiences getDbDisabledReadAdditionalAudiences() throws MCDException;
}
