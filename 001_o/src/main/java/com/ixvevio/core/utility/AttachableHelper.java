/*
 * Guards attach and detach calls on a camera controller's optional child, so a null child is
 * always ignored. The owner-aware pair acts only while the owner reports itself attached and hands
 * over the owner's services when attaching.
 */
package com.ixvevio.core.utility;

import com.ixvevio.charting3d.visuals.camera.ICameraController;

import o.Attachable;

/**
 * Joins a camera's part to the camera's services, and parts it from them; a missing part is
 * skipped.
 */
public final class AttachableHelper {
    private AttachableHelper() {
    }

    /**
     * The child joins only while its owner is attached.
     */
    public static void tryAttachTo(ICameraController owner, Attachable child) {
        if (child != null && owner.isAttached()) {
            child.attachTo(owner.getServices());
        }
    }

    /**
     * The child is detached only while its owner is attached, the only time it was attached.
     */
    public static void tryDetachFrom(ICameraController owner, Attachable child) {
        if (child != null && owner.isAttached()) {
            child.detach();
        }
    }

    /**
     * This detaches whenever the child exists, whatever state any owner is in.
     */
    public static void tryDetach(Attachable child) {
        if (child != null) {
            child.detach();
        }
    }
}
