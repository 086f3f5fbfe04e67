package o;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/library/util/LimitConstraintApplier;", "", "applyConstraints", "", "originalLimit", "", "instabug-core_defaultUiRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\t\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H&J\u0010\u0010\u0002\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", k = 1, mv = {1, 8, 0}, xi = 48)
public interface LimitConstraintApplier {
    int SolveRo(int i);

    long JNIDtsCfgAndr_getApkName(long j);
}
