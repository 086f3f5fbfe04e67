/*
 * Base for behaviours that track one point and are configured from a type-data container.
 * applyTypeKey takes the resolver, cursor and id state from the container and clears the point.
 * The start, end and current setters then copy positions into that point, with NaN marking it
 * unset. Changing the enabled state either replays the stored point or resets.
 */
package o;

import android.graphics.PointF;

public abstract class ModifierBehaviour<T extends TypeResolver> implements TypeKeyConsumer, Emptyable {
   private boolean enabled;
   protected NodeCursor cursor;
   protected T typeResolver;
   protected final NativeIdAssigner nativeIdAssigner = new NativeIdAssigner();
   /**
    * NaN in either coordinate means there is no point; hasValidPoint checks both coordinates.
    */
   protected PointF point;
   protected final Class<T> resolverClass;

   protected ModifierBehaviour(Class<T> resolverClass) {
      this.point = new PointF(Float.NaN, Float.NaN);
      this.resolverClass = resolverClass;
   }

   @Override
   public void bindObserver(ValueObserver observer) {
   }

   public void reset() {
      this.resetPoint();
   }

   @Override
   public void clear() {
      this.reset();
      this.typeResolver = null;
      this.cursor = null;
      // Besides resetting the point, clear drops the resolver and cursor and clears the id
      // assigner, which is also what isEmpty reports on.
      this.nativeIdAssigner.clear();
   }

   public void setStartPoint(PointF point, boolean isMaster) {
      this.point.set(point);
   }

   public void setEndPoint(PointF point, boolean isMaster) {
      this.point.set(point);
   }

   public final void setEnabled(boolean enabled) {
      // applyEnabled runs only on a real change, so a repeated setEnabled(true) does not replay
      // the point.
      if (this.enabled != enabled) {
         this.enabled = enabled;
         this.applyEnabled(enabled);
      }

   }

   public void setCurrentPoint(PointF point, boolean isMaster) {
      this.point.set(point);
   }

   @Override
   public void applyTypeKey(TypeDataContainer container) {
      this.nativeIdAssigner.applyTypeKey(container);
      // The container's resolver is unwrapped to the class this behaviour was created with.
      this.typeResolver = (T)TypeUnwrapper.unwrap((TypeResolver)container.getTypeData(TypeResolver.class), this.resolverClass);
      this.cursor = container.getTypeData(NodeCursor.class);
      this.resetPoint();
   }

   protected void applyEnabled(boolean enabled) {
      // Enabling with a stored point replays it as a master update; disabling, or enabling with no
      // point, resets.
      if (enabled && this.hasValidPoint()) {
         this.setCurrentPoint(this.point, true);
      } else {
         this.reset();
      }

   }

   protected final void resetPoint() {
      this.point.set(Float.NaN, Float.NaN);
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   protected boolean hasValidPoint() {
      boolean valid;
      if (!Float.isNaN(this.point.x) && !Float.isNaN(this.point.y)) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   @Override
   public final boolean isEmpty() {
      return this.nativeIdAssigner.isEmpty();
   }

   // Attaches the behaviour to the resolver's container, binds the cursor's node and applies the enabled state.
   public static void applyResolver(ModifierBehaviour behaviour, TypeResolver resolver, boolean enabled) {
      // Order matters: applyTypeKey runs before the observer is bound and before setEnabled.
      // Because it clears the point, an enable that follows finds no valid point and resets.
      if (resolver.hasNativeIds()) {
         TypeDataContainer container = resolver.getTypeKey();
         behaviour.applyTypeKey(container);
         NodeCursor nodeCursor = container.getTypeData(NodeCursor.class);
         behaviour.bindObserver(CursorUnwrapper.unwrapNode(nodeCursor.read()));
         behaviour.setEnabled(enabled);
      }

   }
}
