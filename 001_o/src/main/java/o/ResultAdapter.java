package o;

import android.os.Looper;

final class ResultAdapter<R extends ApiResult> extends BaseResultAdapter<R> {

    private final ApiResult result;

    public ResultAdapter(ApiResult result) {
        // Bound to the main looper.
        super(Looper.getMainLooper());
        this.result = result;
    }

    @Override
    protected final R createFailedResult(com.google.android.gms.common.api.Status status) {
        // Only a status whose JNIDtsCfgAndr_getApkName matches the wrapped result's status is
        // accepted. The wrapped result itself is returned, through an unchecked cast.
        if (status.JNIDtsCfgAndr_getApkName() != result.getStatus().JNIDtsCfgAndr_getApkName()) {
            throw new UnsupportedOperationException("Creating failed results is not supported");
        }
        return (R) result;
    }
}
