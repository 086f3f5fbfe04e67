package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the static-analysis marker of the same name that the Play-services copies carry
 * (no published error_prone_annotations holds it): names where a type may be extended and why.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RestrictedInheritance {
    String explanation();

    String link();

    String allowedOnPath();
}
