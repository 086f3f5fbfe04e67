package o;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/apm/sanitization/Sanitizer;", "T", "", "sanitize", "item",
        "(Ljava/lang/Object;)Ljava/lang/Object;", "instabug-apm_defaultUiRelease"}, d1 = "\0\u000e\n\u0002"
        + "\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0004\bf\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002J\u0017"
        + "\u0010\u0003\u001a\u0004\u0018\u00018\u00002\u0006\u0010\u0004\u001a\u00028\0H&\u00a2\u0006\u0002\u0010"
        + "\u0005\u00a8\u0006\u0006", k = 1, mv = {1, 8, 0}, xi = 48)
public interface Sanitizer<T> {
    public T sanitize(T t);
}
