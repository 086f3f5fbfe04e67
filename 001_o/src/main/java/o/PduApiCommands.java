/*
 * Holds a single static command-name string that other code refers to by field name.
 */
package o;

public class PduApiCommands {

    static public String getCurrentStateCommand = "GetCurrentState";

}
