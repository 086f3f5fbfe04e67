/*
 * Accepts a target only when its enable state is enabled and active and its support status is
 * supported. On rejection it notifies Reconnect with the module info and filter name, and reports
 * being disabled separately from other rejections. test casts its argument and delegates to
 * matches.
 */
package o;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

import kotlin.jvm.internal.Intrinsics;

public class PageFilter implements JsonFilter {

  private final String name;
  private final EnableState enable;
  private final SupportStatus supported;
  private final ModulesInfo info;

  protected final String getName() {
    return this.name;
  }

  @Override
  public boolean test(Object obj) {
    // A non-FilterTarget argument throws ClassCastException before matching.
    return matches((FilterTarget)obj);
  }

  // Reports why the target was rejected when the filter is disabled or not supported.
  public boolean matches(FilterTarget wrapper) {
    // A null target throws here before any notification.
    Intrinsics.checkNotNull(wrapper, "");
    // The disabled check comes first, so a disabled filter reports notifyDisabled even when it is
    // also unsupported.
    if(!enable.isEnabled()) {
      Reconnect.notifyDisabled(info, name);
      return false;
    }

    // Example: enabled and active but unsupported ends in notifyRejected and false.
    if(enable.isActive() && supported.isSupported()) {
      return true;
    } else {
      Reconnect.notifyRejected(info, name);
      return false;
    }

  }

  protected final ModulesInfo getInfo() {
    return this.info;
  }

  protected final SupportStatus getSupported() {
    return this.supported;
  }

  /**
   * Each of the four arguments must be non-null, or construction throws.
   */
  public PageFilter(String name, EnableState enable, SupportStatus supported, ModulesInfo info) {
    Intrinsics.checkNotNull((Object)name, "");
    Intrinsics.checkNotNull(enable, "");
    Intrinsics.checkNotNull(supported, "");
    Intrinsics.checkNotNull(info, "");
    this.name = name;
    this.enable = enable;
    this.supported = supported;
    this.info = info;
  }
}
