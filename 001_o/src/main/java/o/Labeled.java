/*
 * Runtime-retained annotation that carries a required name and an optional label.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Labeled {
    String name();

    String label() default "";
}
