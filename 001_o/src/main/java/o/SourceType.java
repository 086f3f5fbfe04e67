package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Integer codes accepted by values annotated with this type.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface SourceType {
    /**
     * With SOURCE retention the annotation is discarded after compilation, so only compile-time
     * checks see it.
     */
    int CODE_100 = (int) 100L;

    int CODE_102 = (int) 102L;

    int CODE_104 = (int) 104L;

    int CODE_105 = (int) 105L;
}
