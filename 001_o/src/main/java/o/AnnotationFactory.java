/*
 * Implements the empty AnnotationProvider interface and holds a private, initially empty raw
 * HashMap.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class AnnotationFactory implements AnnotationProvider {
    private final Map cache = new HashMap();

}
