package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.CLASS)
@KotlinRetention(value = AnnotationRetention.BINARY)
@ClassMetadata(
    strings = {"Lkotlin/internal/ContractsDsl;", "", "kotlin-stdlib"},
    data = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0081\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002",
    kind = 1,
    version = {1, 9, 0},
    flags = 48
)
public @interface ContractsDslMarker {
}
