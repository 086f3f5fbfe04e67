/*
 * Runs a nested behaviour alongside the collection of children, passing it the same reset, clear
 * and point calls. The nested behaviour is configured from the resolver holder in the type data
 * before the collection itself. A point holder kept in the collection stores a copy of the latest
 * start or current point.
 */
package o;

import android.graphics.PointF;

// Forwards every gesture and lifecycle call to a nested behaviour.
public class LinkedBehaviour<T extends LinkedTypeResolver> extends CollectionBehaviour<T> {
   private final PointHolder pointHolder = new PointHolder(this);
   private final DrawingBehaviour<?> scalarDeserializer;

   public LinkedBehaviour(Class<T> resolverClass) {
      super(resolverClass);
      this.scalarDeserializer = new ScalarTypeDeserializer<>(LinkedTypeResolver.class);
      this.collection.add(this.pointHolder);
   }

   @Override
   public void reset() {
      super.reset();
      this.scalarDeserializer.reset();
   }

   @Override
   public void clear() {
      super.clear();
      this.scalarDeserializer.clear();
   }

   @Override
   public void setStartPoint(PointF point, boolean isMaster) {
      PointF held = this.pointHolder.point;
      held.set(point);
      // Both the parent and the nested behaviour receive the held copy, not the caller's object.
      super.setStartPoint(held, isMaster);
      this.scalarDeserializer.setStartPoint(held, isMaster);
   }

   @Override
   public void setEndPoint(PointF point, boolean isMaster) {
      super.setEndPoint(point, isMaster);
      this.scalarDeserializer.setEndPoint(point, isMaster);
   }

   @Override
   public void setCurrentPoint(PointF point, boolean isMaster) {
      PointF held = this.pointHolder.point;
      held.set(point);
      // Unlike setStartPoint, the parent gets the caller's point here, while the nested behaviour
      // gets the held copy.
      super.setCurrentPoint(point, isMaster);
      this.scalarDeserializer.setCurrentPoint(held, isMaster);
   }

   @Override
   public void applyTypeKey(TypeDataContainer container) {
      // applyResolver configures and enables the nested behaviour only when the holder's resolver
      // reports native ids; otherwise it does nothing.
      ModifierBehaviour.applyResolver(this.scalarDeserializer, container.getTypeData(TypeResolverHolder.class), true);
      super.applyTypeKey(container);
   }
}
