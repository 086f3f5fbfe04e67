/*
 * A DynamiteModule version policy that queries only the remote version, passing false as the third
 * argument. It selects 1 when that version is nonzero and 0 otherwise, and leaves localVersion at
 * its default.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalOnlySelector implements DynamiteModule.VersionPolicy {
    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versions.zzb(context, str, false);
        result.remoteVersion = remoteVersion;
        // For example, a remote version of 3 gives selection 1 and a remote version of 0 gives
        // selection 0, whatever the local version is.
        result.selection = remoteVersion != 0 ? 1 : 0;
        return result;
    }
}
