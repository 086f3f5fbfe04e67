/*
 * Command-line check that a named class directly declares a named interface. main requires exactly
 * two arguments, checkInterface loads the class and compares the names of its declared interfaces,
 * and main turns the numeric result into a message.
 */
package o;

public class InterfaceTester
{
  public static final int CLASS_NOT_FOUND = 1;
  public static final int NOT_IMPLEMENTED = 16;
  public static final int SUCCESS = 0;
  public static final int UNKNOWN_ERROR = 273;
  
  public static int checkInterface(String className, String interfaceName)
  {
    synchronized (InterfaceTester.class)
    {
      Class type;
      try
      {
        type = Class.forName(className);
      }
      catch (java.lang.Exception e)
      {
        return 1;
      }
      if (type != null)
      {
        // getInterfaces lists only the interfaces this class declares itself, so a class that gets
        // the interface only from a superclass yields 16 (NOT_IMPLEMENTED).
        Class[] interfaces = type.getInterfaces();
        int i = 0;
        while (i < interfaces.length)
        {
          // Names are compared as fully qualified names, for example java.lang.Runnable.
          if (interfaces[i].getName().equals(interfaceName)) {
            return 0;
          }
          i += 1;
        }
        return 16;
      }
    }
    return 1;
  }
  
  static void printUsage()
  {
    System.out.println("syntax :\n");
    System.out.println("java.exe jobIFTester <classname> <interfacename>\n");
  }
  
  public static void main(String[] args)
  {
    if (args == null)
    {
      System.out.println("No arguments given for Interface Tester jobIFTester.class!\n");
      printUsage();
      return;
    }
    if (args.length != 2)
    {
      System.out.println("Wrong number of arguments given for Interface Tester jobIFTester.class!\n");
      printUsage();
      return;
    }
    int result = checkInterface(args[0], args[1]);
    switch (result)
    {
    case 1: 
      System.out.println("JobIFTester: could not find a class with the given classname :" + args[0] + "\n");
      return;
    case 16: 
      System.out.println("JobIFTester: Class " + args[0] + " does not implement the required interface " + args[1] + "\n");
      return;
    case 273: 
      System.out.println("JobIFTester: an unknown error has occured!");
      System.out.println("Given arguments for JobIFTester are:");
      int i = 0;
      while (i < args.length)
      {
        System.out.println("args[" + i + "]:" + args[i]);
        i += 1;
      }
      return;
    // A result of 0 (SUCCESS) prints nothing.
    default: 
      return;
    }
  }
}
