/*
 * Returns a message's type from its header; a null message fails the null check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageUtil {
    public static final int getType(Message message) {
        Intrinsics.checkNotNull(message, "");
        return message.getHeader().type;
    }
}
