/*
 * Annotation for methods and constructors with a name, a description and an optional flag, which
 * default to empty strings and false; CLASS retention keeps it out of run-time reflection.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
public @interface YAxisColor {
    String name() default "";

    String description() default "";

    boolean optional() default false;
}
