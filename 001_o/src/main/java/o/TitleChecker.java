/*
 * A Transformer that wraps a TitleData in a new TitleWrapper. apply casts its argument, and check
 * rejects null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TitleChecker implements Transformer {
    public final TitleWrapper check(TitleData title) {
        Intrinsics.checkNotNullParameter(title, "");
        return new TitleWrapper(title);
    }

    @Override
    public final Object apply(Object obj) {
        return check((TitleData) obj);
    }
}
