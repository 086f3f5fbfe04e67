/*
 * Exposes the external and internal app files directories as Context extension properties. Each
 * read goes through its own provider, built by memoizedProvider around the matching Context call.
 */
package o

import android.content.Context

import java.io.File

abstract class AppDirectories {

    companion object {
        private val dataDirProvider =
            memoizedProvider<Context, File?> {
                it.getExternalFilesDir(null)
            }

        private val filesDirProvider =
            memoizedProvider<Context, File?> {
                it.getFilesDir()
            }

        @JvmStatic
        val Context.externalFilesDir: File?
            get() = dataDirProvider.value(this)

        @JvmStatic
        val Context.filesDir: File?
            get() = filesDirProvider.value(this)
    }
}
