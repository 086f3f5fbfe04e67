/*
 * One static field holds the open group, so every screen and adapter shares that single value.
 */
package app;

/**
 * The fast track repair list's expanded group, shared by the screen (which keeps one group open
 * and resets it on back) and its adapter (which records the group whose rows it binds); -1: none.
 */
public class FaultsListState {
    public static int expandedGroupPosition = -1;
}
