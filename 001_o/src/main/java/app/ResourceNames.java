package app;

import android.content.Context;
import android.content.res.Resources;
import o.Preconditions;

public class ResourceNames
{
  private final Resources resources;
  private final String packageName;
  
  public ResourceNames(Context contextImpl)
  {
    Preconditions.checkNotNull(contextImpl);
    resources = contextImpl.getResources();
    // Package comes from a known resource so name lookups resolve within this app's resources.
    packageName = resources.getResourcePackageName(BaseResources.string.packageAnchor);
  }
  
  // Looks up a string resource by its name; null if there is none.
  public String getStringByName(String name)
  {
    int i = resources.getIdentifier(name, "string", packageName);
    // getIdentifier returns 0 when no string of that name exists.
    if (i == 0) {
      return null;
    }
    return resources.getString(i);
  }
}
