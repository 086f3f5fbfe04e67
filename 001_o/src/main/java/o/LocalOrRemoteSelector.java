/*
 * A DynamiteModule version policy that reads the local version first and then the remote one
 * (passing true), stores both in the result, and records which side to use.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalOrRemoteSelector implements DynamiteModule.VersionPolicy {
    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        int selection;
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, str);
        int remoteVersion = versions.zzb(context, str, true);
        result.remoteVersion = remoteVersion;
        int i = result.localVersion;
        // Picks the higher version (remote on a tie), or 0 when neither is available
        if (i != 0 || remoteVersion != 0) {
            // Worked cases: local 4, remote 4 gives 1; local 5, remote 3 gives -1; local 0, remote
            // 2 gives 1; local 7, remote 0 gives -1.
            if (remoteVersion >= i) {
                selection = 1;
            } else {
                selection = -1;
            }
        } else {
            selection = 0;
        }
        result.selection = selection;
        return result;
    }
}
