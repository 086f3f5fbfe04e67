package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Documented
@Retention(RetentionPolicy.CLASS)
@o.Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Metadata(d2 = {"Lkotlinx/coroutines/DelicateCoroutinesApi;", "", "kotlinx-coroutines-core"}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", k = 1, mv = {1, 8, 0}, xi = 48)
public @interface HorizontallyStackedColumnsCollection {
}
