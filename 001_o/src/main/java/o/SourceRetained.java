/*
 * Marker annotation with source retention, so it is absent from class files and invisible to
 * reflection.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetained { }
