/*
 * Value holder pairing a required name with a nullable session id and a list of events. Its
 * equality and hash cover all three fields, and it has getters but no setters.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FragmentSpans
{
  private final String name;
  private String sessionId;
  private final List events;
  
  public FragmentSpans(String paramString1, String paramString2, List paramList)
  {
    // Name and list must be non-null, while sessionId may be null. The list is stored as given, so
    // later changes to the caller's list show through getEvents and alter equals and hashCode.
    Intrinsics.checkNotNull(paramString1, "");
    Intrinsics.checkNotNull(paramList, "");
    this.name = paramString1;
    this.sessionId = paramString2;
    this.events = paramList;
  }
  
  // Applies the default values for the arguments whose bits are set in the mask.
  public FragmentSpans(String paramString1, String paramString2, List paramList, int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    // Mask 6 gives a null session id and a fresh empty ArrayList. Bit 1 is never tested, so the
    // name argument is always used.
    this(paramString1, (paramInt & 2) != 0 ? null : paramString2, (paramInt & 4) != 0 ? new ArrayList() : paramList);
  }
  
  @Override
  public String toString()
  {
    return "FragmentSpans(name=" + this.name + ", sessionId=" + this.sessionId + ", events=" + this.events + ")";
  }
  
  @Override
  public int hashCode()
  {
    int j = this.name.hashCode();
    int k = this.sessionId == null ? 0 : this.sessionId.hashCode();
    // Combines as (name*31 + session)*31 + events, with a null session counting 0; hashes 5, 0 and
    // 1 give 4806.
    j = (j * 31 + k) * 31;
    k = this.events.hashCode();
    return j + k;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof FragmentSpans)) {
      return false;
    }
    FragmentSpans localFragmentSpans = (FragmentSpans)paramObject;
    // Intrinsics.areEqual tolerates nulls, so two null session ids compare equal.
    if (!Intrinsics.areEqual(this.name, localFragmentSpans.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sessionId, localFragmentSpans.sessionId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.events, localFragmentSpans.events)) {
      return false;
    }
    return true;
  }
  
  public final String getSessionId()
  {
    return this.sessionId;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final List getEvents()
  {
    return this.events;
  }
}
