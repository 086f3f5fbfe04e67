package o;

public @interface MarkerAnnotation {
}
