/*
 * Builds a POST multipart upload request for an SDK log file, authenticated by an app token and a
 * Basic Authorization header built from two credential strings.
 */
package o;

import android.util.Base64;

import com.instabug.library.networkv2.request.RequestParameter;

import java.io.File;

class SdkLogUploader {
    
    /**
     * str3 serves both as the token provider's value and as the app_token parameter, while str and
     * str2 go into the Basic header.
     */
    NetworkRequest buildUploadRequest(File file, String str, String str2, String str3) {
        return new NetworkRequest.Builder().url("https://api.instabug.com/sdklogs/upload").requestType(2).method("POST").tokenProvider(() -> {
            return str3;
        }).fileToUpload(new UploadFile("log_file", file.getName(), file.getAbsolutePath(), "file")).addParameter(new RequestParameter("app_token", str3)).addHeader(new RequestParameter<String>("Authorization", basicAuthHeader(str, str2))).build();
    }
    
    String basicAuthHeader(String str, String str2) {
        try {
            if (str == null) {
                str = "null";
            }
            if (str2 == null) {
                str2 = "null";
            }
            // Null parts become the text "null", the pair is joined as str2:str, UTF-8 encoded,
            // and Base64 encoded with flag 2 (NO_WRAP) so no line break ends the header.
            return "Basic ".concat(Base64.encodeToString(str2.concat(":").concat(str).getBytes("UTF-8"), 2));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
