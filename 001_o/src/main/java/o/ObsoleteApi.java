/*
 * Marker annotation for types, itself deprecated and documented, with no members.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Deprecated
@Documented
public @interface ObsoleteApi {
}
