package o;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/library/map/Mapper;", "FROM", "TO", "", "map", "from", "(Ljava/lang/Object;)Ljava/lang/Object;", "instabug-core_defaultUiRelease"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0004\bf\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\u00020\u0003J\u0015\u0010\u0004\u001a\u00028\u00012\u0006\u0010\u0005\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007", k = 1, mv = {1, 8, 0}, xi = 48)
public interface Mapper<FROM, TO> {
    TO map(FROM from);
}
