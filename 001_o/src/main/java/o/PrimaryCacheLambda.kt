/*
 * Builds the file crash cache used by CrashServices, passing the path helper function references
 * rather than resolved values.
 */
package o

import com.instabug.early_crash.caching.c.JNIDtsCfgAndr_getNativeLibPath

class PrimaryCacheLambda : () -> FileCrashCache {
    override fun invoke(): FileCrashCache {
        return FileCrashCache(
            JNIDtsCfgAndr_getNativeLibPath(
                AppContextHolder::getApplicationContext,
                AttachmentStorage::getAttachmentInternalDirectory
            )
        )
    }
}
