package core;

import kotlinx.coroutines.internal.Symbol;
import o.KotlinMetadata;

@KotlinMetadata(strings = { "NO_DECISION", "", "kotlinx-coroutines-core" }, data = "\u0000\b\n\u0000\n\u0002\u0010\u0000\n\u0000\"\u0010\u0010\u0000\u001a\u00020\u00018\u0000X\u0081\u0004¢\u0006\u0002\n\u0000¨\u0006\u0002", kind = 2, version = { 1, 8, 0 }, flags = 48)
public final class Defaults
{
    public static final Object DECISION;
    
    static {
        DECISION = new Symbol("NO_DECISION");
    }
}
