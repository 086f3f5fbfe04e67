package o;

@KotlinMetadata(data2 = {"Landroidx/core/util/Function;", "T", "R", "", "apply", "value", "(Ljava/lang/Object;)Ljava/lang/Object;", "core_release"}, data1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\0\n\u0002\b\u0004\b\u00e6\u0080\u0001\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\u00020\u0003J\u0015\u0010\u0004\u001a\u00028\u00012\u0006\u0010\u0005\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\u0006\u00f8\u0001\0\u0082\u0002\u0006\n\u0004\b!0\u0001\u00a8\u0006\u0007\u00c0\u0006\u0001", metadataVersion = {1, 8, 0}, kind = 1, extraInt = 48)
public interface Function<T, R> {
  R apply(T value);
}
