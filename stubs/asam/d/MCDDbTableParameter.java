/*
 * Unlike ASAM, where this is an MCDDbObject, this stub extends nothing.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbTableParameter (outside API, served by no registry): only what the callers use.
public interface MCDDbTableParameter {

    boolean isApiExecutable() throws MCDException;

    MCDValue getKey() throws MCDException;

    MCDDbAdditionalAudiences getDbEnabledAdditionalAudiences() throws MCDException;

    MCDDbAdditionalAudiences getDbDisabledAdditionalAudiences() throws MCDException;

    MCDAudience getAudienceState() throws MCDException;
}
