/*
 * Declares one no-argument execute operation on top of the extended type.
 */
package o;

import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;

public interface ClassNameIdResolver extends GooglePlayServicesIncorrectManifestValueException {
    void execute();
}
