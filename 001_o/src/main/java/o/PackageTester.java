/*
 * Command-line check that a class can be found and loaded from a jar file. It first looks up the
 * class's entry through a jar URL, then loads the class with a class loader over that jar, and
 * prints a message only when either step fails.
 */
package o;

import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;

public class PackageTester
{
  protected static void checkClassInJar(String jarName, String className)
  {
    try
    {
      // The class name maps to its entry path; for example, a.b.C in lib.jar gives
      // jar:file:lib.jar!/a/b/C.class.
      String entryUrl = "jar:file:" + jarName + "!/" + className.replace('.', '/') + ".class";
      ((JarURLConnection)new URL(entryUrl).openConnection()).getJarEntry();
    }
    catch (Throwable e)
    {
      System.out.println("jobPackageTester: recently added \"" + className + "\" could not be found in \"" + jarName + "\" as expected");
      return;
    }
    try
    {
      new URLClassLoader(new URL[] { new URL("file:" + jarName) }).loadClass(className);
      return;
    }
    catch (Throwable e)
    {
      System.out.println("jobPackageTester: " + e);
    }
  }
  
  protected static void printUsage()
  {
    System.out.println("syntax :");
    System.out.println("java.exe jobPackageTester <jarname> <classname>");
  }
  
  public static void main(String[] args)
  {
    if (args == null)
    {
      System.out.println("No arguments given for Package Tester jobPackageTester.class!\n");
      printUsage();
      return;
    }
    if (args.length != 2)
    {
      System.out.println("Wrong number of arguments given for Package Tester jobPackageTester.class!\n");
      printUsage();
      return;
    }
    checkClassInJar(args[0], args[1]);
  }
}
