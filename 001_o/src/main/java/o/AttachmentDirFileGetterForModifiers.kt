/*
 * Turns a Context into the internal attachment directory through AttachmentDirectories.
 */
package o

import android.content.Context

import java.io.File

internal object AttachmentDirFileGetterForModifiers : UnaryFunction {
    override fun apply(context: Any?): Any? {
        // The cast throws when the argument is null or is not a Context.
        return invoke(context as Context)
    }

    operator fun invoke(context: Context): File {
        return AttachmentDirectories.getAttachmentInternalDirectory(context)
    }
}
