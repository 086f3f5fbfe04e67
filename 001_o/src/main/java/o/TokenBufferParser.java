/*
 * Declares the contract for a component with an owner, listeners, enabled, visible and suspended
 * flags, a type, width and height, a renderer and a scene world.
 */
package o;

import com.ixvevio.charting3d.interop.SCRTSceneWorld;

public interface TokenBufferParser extends GooglePlayServicesRepairableException {

   boolean isValid();

   void setOwner(peekNextToken owner);

   void setEnabled(boolean enabled);

   boolean isEnabled();

   void addListener(withFactory listener);

   void setVisible(boolean visible);

   boolean isVisible();

   void removeListener(withFactory listener);

   /**
    * Suspended is a flag separate from enabled and visible.
    */
   void setSuspended(boolean suspended);

   enums getType();

   int getWidth();

   TypeParserMyTokenizer getRenderer();

   SCRTSceneWorld getSceneWorld();

   int getHeight();

   boolean isSuspended();
}
