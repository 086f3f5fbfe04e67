package o;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/library/util/ParameterizedLazy;", "R", "T", "", "get", "initParam", "(Ljava/lang/Object;)Ljava/lang/Object;", "isInitialized", "", "instabug-core_defaultUiRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\bf\u0018\0*\u0006\b\0\u0010\u0001 \0*\u0006\b\u0001\u0010\u0002 \u00012\u00020\u0003J\u0015\u0010\u0004\u001a\u00028\u00012\u0006\u0010\u0005\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t", k = 1, mv = {1, 8, 0}, xi = 48)
public interface ParameterizedLazy<R, T> {
    T get(R initParam);

    boolean isInitialized();
}
