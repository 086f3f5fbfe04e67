/*
 * Wraps one of three preset native depth-stencil states; each factory call builds a new wrapper
 * around the state that the interop layer returns.
 */
package o;

import com.ixvevio.charting3d.interop.TSRDepthStencilState;

public class DepthStencilMode {
   public final TSRDepthStencilState depthState;

   private DepthStencilMode(TSRDepthStencilState state) {
      this.depthState = state;
   }

   public static DepthStencilMode depthWriteDisabled() {
      return new DepthStencilMode(com.ixvevio.charting3d.interop.SCRTDepthStencilStates.getDepthWriteDisabledState());
   }

   public static DepthStencilMode depthTestDisabled() {
      return new DepthStencilMode(com.ixvevio.charting3d.interop.SCRTDepthStencilStates.getDepthTestDisabledState());
   }

   public static DepthStencilMode defaultDepth() {
      return new DepthStencilMode(com.ixvevio.charting3d.interop.SCRTDepthStencilStates.getDefaultDepthState());
   }

   static {
      // Runs at class initialization, so the native library is loaded before any factory method
      // reaches the interop calls.
      NativeLibraryLoader.ensureLoaded();
   }
}
