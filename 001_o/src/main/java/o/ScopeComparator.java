/*
 * Orders Google Sign-In Scope objects by comparing their scope URI strings; the one shared
 * INSTANCE serves every caller, since it holds no state.
 */
package o;

import android.os.Parcelable;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
   public static final ScopeComparator INSTANCE = new ScopeComparator();

   private ScopeComparator() {
   }

   public final int compare(Object first, Object second) {
      // Raw Comparator: arguments that are not Scope objects throw ClassCastException here.
      com.google.android.gms.common.api.Scope firstScope = (com.google.android.gms.common.api.Scope)first;
      com.google.android.gms.common.api.Scope secondScope = (com.google.android.gms.common.api.Scope)second;
      Parcelable.Creator<com.google.android.gms.auth.api.signin.GoogleSignInAccount> creator = com.google.android.gms.auth.api.signin.GoogleSignInAccount.CREATOR;
      return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
   }
}
