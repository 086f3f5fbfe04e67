/*
 * Chooses between a local and a remote copy of a Dynamite module from their version numbers, and
 * returns both versions together with a selection code.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class VersionPolicyImpl implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, moduleId);
        if (result.localVersion != 0) {
            // The flag passed to zzb is true only when the local version is 0.
            result.remoteVersion = versions.zzb(context, moduleId, false);
        } else {
            result.remoteVersion = versions.zzb(context, moduleId, true);
        }
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            // Returned when both versions are 0.
            result.selection = 0;
            return result;
        }

        // Prefer the remote module unless it is older than the local one.
        result.selection = result.remoteVersion >= result.localVersion ? 1 : -1;
        return result;
    }
}
