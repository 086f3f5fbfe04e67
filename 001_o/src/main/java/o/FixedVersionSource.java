/*
 * Supplies DynamiteModule versions for a module name: the local version is the fixed value from
 * the constructor and the remote version is always 0.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersionSource implements DynamiteModule.VersionPolicy.IVersions {
    private final int version;

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int zza(Context context, String str) {
        return this.version;
    }

    public FixedVersionSource(int i, int i2) {
        this.version = i;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int zzb(Context context, String str, boolean z) {
        // Because remote is always 0, LocalOrRemoteSelector given this source picks -1 for any
        // nonzero fixed version (e.g. 5 vs 0) and 0 for a fixed version of 0.
        return 0;
    }
}
