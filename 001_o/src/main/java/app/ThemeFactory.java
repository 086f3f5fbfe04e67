/*
 * Static-only factory that builds a ThemedComponentImpl from a context, using ThemeOptions.DEFAULT
 * when no options are given.
 */
package app;

import android.content.Context;

public class ThemeFactory
{
  public static ThemedComponent create(Context context)
  {
    return create(context, ThemeOptions.DEFAULT);
  }
  
  public static ThemedComponent create(Context context, ThemeOptions options)
  {
    return new ThemedComponentImpl(context, options);
  }
  
  private ThemeFactory() {}
}
