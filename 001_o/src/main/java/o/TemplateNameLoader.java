/*
 * Dynamite version policy that picks a module source from the versions reported by the IVersions
 * lookups.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class TemplateNameLoader implements DynamiteModule.VersionPolicy {
    // Prefers the local module version and falls back to the remote one.
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, moduleId);
        // A nonzero local version selects -1 and the remote lookup is skipped. Remote is queried
        // only when local is 0, and if remote is also 0 the selection keeps its default value.
        if (result.localVersion != 0) {
            result.selection = -1;
        } else {
            result.remoteVersion = versions.zzb(context, moduleId, true);
            if (result.remoteVersion != 0) {
                result.selection = 1;
            }
        }

        return result;
    }

}
