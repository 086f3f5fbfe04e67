package o;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/library/map/TwoWayMapper;", "Type1", "Type2", "", "mapBackwards", "type2", "(Ljava/lang/Object;)Ljava/lang/Object;", "mapForwards", "type1", "instabug-core_defaultUiRelease"}, mv = {1, 8, 0}, k = 1, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0006\bf\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\u00020\u0003J\u0015\u0010\u0004\u001a\u00028\u00002\u0006\u0010\u0005\u001a\u00028\u0001H&\u00a2\u0006\u0002\u0010\u0006J\u0015\u0010\u0007\u001a\u00028\u00012\u0006\u0010\b\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\t"}, xi = 48)
public interface TwoWayMapper<Type1 extends java.lang.Object, Type2 extends java.lang.Object> {

    public Type1 mapBackwards(Type2 type2);

    public Type2 mapForwards(Type1 type1);
}
