/*
 * Static helpers that null-check a Kotlin Pair and cast one of its components, either to a
 * RequestParameter or to a Boolean.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public abstract class PairExtensions {

  public static final com.instabug.library.networkv2.request.RequestParameter getRequestParameter(Pair param) {
    Intrinsics.checkNotNull(param, "");
    return (com.instabug.library.networkv2.request.RequestParameter)param.JNIDtsCfgAndr_getNativeLibPath();
  }

  public static final boolean getBooleanFlag(Pair param) {
    Intrinsics.checkNotNull(param, "");
    // A null component throws NullPointerException on unboxing, and a non-Boolean one throws
    // ClassCastException.
    return ((Boolean)param.JNIDtsCfgAndr_getApkName()).booleanValue();
  }
}
