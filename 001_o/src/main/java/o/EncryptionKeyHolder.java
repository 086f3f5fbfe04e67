/*
 * Resolves one encryption Key, choosing where it comes from by the SDK level that
 * AndroidVersion.CURRENT reports, and stores it in a static field so that later calls can return
 * it directly.
 */
package o;

import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

public final class EncryptionKeyHolder {
   /**
    * Shared by every getKey() call; it stays null until a branch below stores a resolved key.
    */
   private static Key cachedKey;
   public static final EncryptionKeyHolder INSTANCE = new EncryptionKeyHolder();

   private EncryptionKeyHolder() {
   }

   public static final Key getKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
      Key key = cachedKey;
      Key result = key;
      if(key == null) {
         AndroidVersion version = AndroidVersion.CURRENT;
         // Below SDK 18, the key from StaticKeyProvider.JNIDtsCfgAndr_getNativeLibPath() is used
         // and cached.
         if(version.getSdkInt() < 18) {
            result = com.instabug.library.encryption.StaticKeyProvider.JNIDtsCfgAndr_getNativeLibPath();
            cachedKey = result;
         } else {
            version.getSdkInt();
            if(version.getSdkInt() < 23) {
               result = cachedKey;
            } else {
               // From SDK 23 up, the key store is tried first; StaticKeyProvider is used only when
               // the store yields null, and either key is cached.
               Key storedKey = KeyStoreKeys.getKeyFromStore();
               key = storedKey;
               if(storedKey == null) {
                  key = com.instabug.library.encryption.StaticKeyProvider.JNIDtsCfgAndr_getNativeLibPath();
               }

               cachedKey = key;
               result = cachedKey;
            }
         }
      }

      return result;
   }
}
