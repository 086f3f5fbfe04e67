package com.ixvevio.core.utility;

import com.ixvevio.core.framework.IAttachable;

import o.Attachable;

/**
 * Joins a part's child to the part's services, and parts it from them; a missing child is
 * skipped.
 */
public final class AttachableHelper {
    private AttachableHelper() {
    }

    /**
     * The child joins only while its owner is attached.
     */
    public static void tryAttachTo(IAttachable owner, Attachable child) {
        if (child != null && owner.isAttached()) {
            child.attachTo(owner.getServices());
        }
    }

    /**
     * The child is detached only while its owner is attached, the only time it was attached.
     */
    public static void tryDetachFrom(IAttachable owner, Attachable child) {
        if (child != null && owner.isAttached()) {
            child.detach();
        }
    }

    public static void tryDetach(Attachable child) {
        if (child != null) {
            child.detach();
        }
    }
}
