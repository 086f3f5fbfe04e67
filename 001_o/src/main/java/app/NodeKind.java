/*
 * Defines four integer kind constants, zero through three, on a NodeBase subclass.
 */
package app;

/**
 * Kind constants.
 */
public class NodeKind extends NodeBase {

    public static final int KIND_ZERO = 0;

    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final int KIND_THREE = 3;
}
