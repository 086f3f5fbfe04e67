package com.ixvevio.charting.visuals.rendering;

import o.WeakSender;

/**
 * Posted when the surface has drawn a frame.
 */
public class RenderedMessage extends WeakSender {
    public RenderedMessage(Object sender) {
        super(sender);
    }
}
