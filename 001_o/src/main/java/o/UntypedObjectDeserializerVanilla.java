/*
 * Configures shortFromChars with the given string, a 15-second duration, an unbounded
 * LinkedBlockingQueue and a named StringDeserializer.
 */
package o;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class UntypedObjectDeserializerVanilla extends shortFromChars {
    public UntypedObjectDeserializerVanilla(String s) {
        super(s, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new StringDeserializer("network-single-executor", 10));
    }
}
