/*
 * Lists PerPrimitive and PerScreen as texture mapping choices; no behaviour is attached here.
 */
package com.ixvevio.drawing.common;

public enum TextureMappingMode {
    PerPrimitive,
    PerScreen
}
