/*
 * Holds one IV byte array in a static field shared across the process. getIv fills it on first
 * use, from JavaType.generateIv or, when that returns null, from a static provider, and then
 * returns it. setIv rejects null, and getIvOrNull fails through Preconditions when nothing has
 * been set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class IvHolder {
    public static byte[] iv;
    public static final IvHolder INSTANCE = new IvHolder();

    private IvHolder() {
    }

    public final void setIv(byte[] value) {
        Intrinsics.checkNotNull(value, "");
        iv = value;
    }

    public final byte[] getIvOrNull() {
        byte[] value = iv;
        if (value != null) {
            return value;
        }
        Preconditions.fail("");
        return null;
    }

    public static final byte[] getIv() {
        if (iv == null) {
            IvHolder ivHolder = INSTANCE;
            byte[] generatedIv = JavaType.generateIv();
            // Falls back to the static IV when none could be generated.
            ivHolder.setIv(generatedIv == null
                    ? com.instabug.library.encryption.iv.StaticIVProvider.JNIDtsCfgAndr_getApkName() : generatedIv);
        }
        return INSTANCE.getIvOrNull();
    }
}
