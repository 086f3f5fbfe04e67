/*
 * Draws four vertical wall quads from y 0 up to the size's height, all meeting along the vertical
 * line at (position.x, position.z), then two lines through position.y. The quads are sorted back
 * to front by their distance from the scene camera before drawing. The lines are drawn under
 * pushed blend and depth-stencil states, which are popped afterwards.
 */
package o;

import com.ixvevio.charting3d.interop.IxveVio3DNative;

import java.util.Arrays;
import java.util.Comparator;

public class MeshRenderer extends BaseMeshRenderer {
   /**
    * Four reusable quads rewritten on each render. Sorting permutes this array in place, which
    * does no harm because every slot is fully reassigned on the next call.
    */
   private final Quad[] quads = new Quad[]{new Quad(), new Quad(), new Quad(), new Quad()};

   public MeshRenderer(RenderContext context) {
      super(context);
   }

   @Override
   protected void render(Point3 position, Vector3D size) {
      int color = RenderState.getColor();
      float halfWidth = size.getX() * 0.5F;
      float halfDepth = size.getZ() * 0.5F;
      float height = size.getY();
      // quad0 and quad1 split the x = position.x wall at position.z. One spans z from -halfDepth
      // to position.z and the other from position.z to halfDepth, and quad2 and quad3 split the z
      // wall the same way along x.
      Quad quad0 = this.quads[0];
      quad0.color = color;
      quad0.p0.set(position.x, 0.0F, -halfDepth);
      quad0.p1.set(position.x, height, -halfDepth);
      quad0.p2.set(position.x, height, position.z);
      quad0.p3.set(position.x, 0.0F, position.z);
      Quad quad1 = this.quads[1];
      quad1.color = color;
      quad1.p0.set(position.x, height, position.z);
      quad1.p1.set(position.x, height, halfDepth);
      quad1.p2.set(position.x, 0.0F, halfDepth);
      quad1.p3.set(position.x, 0.0F, position.z);
      Quad quad2 = this.quads[2];
      quad2.color = color;
      quad2.p0.set(-halfWidth, 0.0F, position.z);
      quad2.p1.set(-halfWidth, height, position.z);
      quad2.p2.set(position.x, height, position.z);
      quad2.p3.set(position.x, 0.0F, position.z);
      Quad quad3 = this.quads[3];
      quad3.color = color;
      quad3.p0.set(position.x, height, position.z);
      quad3.p1.set(halfWidth, height, position.z);
      quad3.p2.set(halfWidth, 0.0F, position.z);
      quad3.p3.set(position.x, 0.0F, position.z);
      Vector3D cameraPosition = RenderState.getScene().getCamera().getPosition();
      DepthComparator comparator = new DepthComparator(cameraPosition);
      // Farthest quads are drawn first.
      Arrays.sort(this.quads, comparator);

      for(int i = 0; i < 4; ++i) {
         this.quads[i].draw();
      }

      com.ixvevio.charting3d.interop.SCRTLinesMesh mesh = new LinesMesh(1.0F, false, true);
      // -16777216 is 0xFF000000, so this sets the top eight bits of the colour used for the line
      // vertices.
      mesh.setVertexColor(-16777216 | color);
      mesh.setVertex3(-halfWidth, position.y, position.z);
      mesh.setVertex3(halfWidth, position.y, position.z);
      mesh.setVertex3(position.x, position.y, -halfDepth);
      mesh.setVertex3(position.x, position.y, halfDepth);
      IxveVio3DNative.pushBlendState(IxveVio3DNative.getWallBlendStateKeepSelectionBuffer());
      IxveVio3DNative.pushDepthStencilState(RenderStates.getInstance().depthStencilState);
      mesh.freeze();
      mesh.draw();
      // Pops run in the reverse order of the pushes, so each state stack returns to what it held
      // before this draw.
      IxveVio3DNative.popDepthStencilState();
      IxveVio3DNative.popBlendState();
   }

   static class DepthComparator implements Comparator {
      private final float px;
      private final float py;
      private final float pz;

      /**
       * Returns -1 when first is farther from the camera than second, so Arrays.sort orders the
       * quads by descending distance.
       */
      public int compareQuads(Quad first, Quad second) {
         float firstDistance = distanceSquared(first, this.px, this.py, this.pz);
         if (distanceSquared(second, this.px, this.py, this.pz) < firstDistance) {
            return -1;
         } else {
            return 1;
         }
      }

      private DepthComparator(Vector3D cameraPosition) {
         this.px = cameraPosition.getX();
         this.py = cameraPosition.getY();
         this.pz = cameraPosition.getZ();
      }

      /**
       * Squared distance from (x, y, z) to the average of the four corners. For example, a
       * centroid of (0, 1, 1) with the camera at (3, 1, 1) gives 9. Skipping the square root
       * leaves the ordering unchanged.
       */
      private static float distanceSquared(Quad quad, float x, float y, float z) {
         Point3 c0 = quad.p0;
         Point3 c1 = quad.p1;
         Point3 c2 = quad.p2;
         Point3 c3 = quad.p3;
         float cx = (c0.x + c1.x + c2.x + c3.x) / 4.0F;
         float cy = (c0.y + c1.y + c2.y + c3.y) / 4.0F;
         float cz = (c0.z + c1.z + c2.z + c3.z) / 4.0F;
         float dx = x - cx;
         float dy = y - cy;
         float dz = z - cz;
         return dx * dx + dy * dy + dz * dz;
      }

      @Override
      public int compare(Object o1, Object o2) {
         return this.compareQuads((Quad)o1, (Quad)o2);
      }
   }
}
