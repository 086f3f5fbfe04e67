package o;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
   /**
    * Orders by scope URI text. Both arguments must be Scope objects.
    */
   public final int compare(Object first, Object second) {
      return ((com.google.android.gms.common.api.Scope)first).getScopeUri().compareTo(((com.google.android.gms.common.api.Scope)second).getScopeUri());
   }
}
