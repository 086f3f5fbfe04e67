/*
 * Prints the system property named by a single argument, after a fixed marker prefix. A null or
 * wrong-length argument array prints an error message instead.
 */
package o;

public class VMInfo {

    public VMInfo() {
    }
    
    public static void main(String[] args) {
    
        if(args == null)
        {
            System.out.println("No arguments given for VMInfo.class!\n");
        }
        else if (args.length != 1) 
        {
            System.out.println("Wrong number of arguments given for VMInfo.class!\n");
        }
        else
        {
            // An unset property prints as "null" through string concatenation.
            System.out.println("VALID_RESULT_FROM_VMINFO: " + System.getProperty(args[0]));
        }
    }
    
}
