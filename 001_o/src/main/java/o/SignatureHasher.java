/*
 * Computes the SHA1 digest of a package's signing certificate, read through the package manager
 * wrapper. It also provides a MessageDigest lookup that tries twice before giving up.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureHasher {
    private static volatile int cachedValue = -1;

    @Deprecated public static byte[] getSignature(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        PackageInfo info = Wrappers.packageManager(context).getPackageInfo(packageName, 64);
        // Only a package with exactly one signature is hashed; none or several gives null.
        if((info.signatures != null) && (info.signatures.length == 1)) {
            MessageDigest digest = SignatureHasher.getDigest("SHA1");
            if(digest != null) {
                return digest.digest(info.signatures[0].toByteArray());
            }
        }

        // Also reached when no SHA1 digest can be obtained.
        return null;
    }

    public static MessageDigest getDigest(String algorithm) {
        // NoSuchAlgorithmException is swallowed on each of the two attempts, so the caller gets
        // null instead of an exception.
        for(int attempt = 0; attempt < 2; ++attempt) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                if(digest != null) {
                    return digest;
                }
            }
            catch(NoSuchAlgorithmException e) {
            }
        }

        return null;
    }
}
