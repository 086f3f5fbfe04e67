/*
 * Turns a session and a file reference into a multipart POST request for uploading that file.
 * createRequest builds an identifier from the session id and formatted start time and runs the
 * template str through a Regex on the literal :session_id together with that identifier to get the
 * URL. It then resolves the file reference to an absolute path through the second argument and
 * picks a MIME type from the file name's extension. Any exception while resolving the file is
 * caught and yields a null request instead of propagating.
 */
package app;

import o.SessionInfo;

import kotlin.TuplesKt;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

import kotlin.Pair;
import kotlin.Result;
import kotlin.text.Regex;

public final class FileUploadRequestFactory {
    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    public static final FileUploadRequestFactory INSTANCE = new FileUploadRequestFactory();

    private FileUploadRequestFactory() {
    }

    // Builds a multipart POST for the session's file; returns null when the file path can't be resolved.
    public final NetworkRequest createRequest(Pair pair, InstabugLogLogLevel instabugLogLogLevel, String str) {
        Object result;
        Intrinsics.checkNotNullParameter(pair, "");
        Intrinsics.checkNotNullParameter(instabugLogLogLevel, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        SessionInfo session = (SessionInfo) pair.SolveRo();
        FileReference fileReference = (FileReference) pair.JNIDtsCfgAndr_getPduApiInstallPath();
        // Three parts joined by dashes, e.g. an ObjectIdValueProperty value "app", id "s1" and
        // formatted start time "t" give "app-s1-t".
        String s = ObjectIdValueProperty.JNIDtsCfgAndr_getApkName().GetDtsInstallPath() + "-" + session.getId() + "-" + IdFormatter.format(session.getStartTime());
        String url = new Regex(":session_id").SolveRo(str, s);
        try {
            Result.Companion companion = Result.Companion;
            Uri parse = Uri.parse(((File) instabugLogLogLevel.resolveFile(fileReference)).getAbsolutePath());
            Pair pathAndName = TuplesKt.to(parse.getPath(), parse.getLastPathSegment());
            result = (pathAndName);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        String mimeType = null;
        // A failed resolution becomes a pair of nulls, which falls through to the null return at
        // the end.
        Pair pair2 = (Pair) ((result instanceof Result.Failure) ? TuplesKt.to(null, null) : result);
        String str3 = (String) pair2.SolveRo();
        String str4 = (String) pair2.JNIDtsCfgAndr_getPduApiInstallPath();
        if (str3 != null && str4 != null) {
            // The extension is taken from the last path segment; an unknown extension, or none,
            // leaves mimeType as an empty string rather than null.
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str4);
            if (fileExtensionFromUrl != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
            }
            if (mimeType == null) {
                mimeType = "";
            }
            // The UploadFile gets the field name "file", then the file name, the full path and the
            // MIME type in that order.
            return new NetworkRequest.Builder().method("POST").url(url).type(2).fileToUpload(new UploadFile("file", str4, str3, mimeType)).build();
        }
        return null;
    }
}
