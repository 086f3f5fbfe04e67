/*
 * Render pass that draws guide lines for a 3D modifier point. It always draws three lines from the
 * point, and unless projection mode is None it also draws crosshairs on up to three planes chosen
 * by face flags. render first fills the shared scratch vector from the camera up vector and model
 * size. drawBounds and drawFaces both read scratch as their far-side coordinates, so it must be
 * computed before either runs. context.write is called only at the end of drawFaces.
 */
package o;
import com.ixvevio.charting3d.common.math.Vector3;

import com.ixvevio.charting3d.interop.TSRVector3;
import com.ixvevio.charting3d.modifiers.ProjectionMode;

public class ModifierRenderer extends RenderPass {
  private final Vector3 scratch = new Vector3();

  public ModifierRenderer(RenderContext renderContext) {
    super(renderContext);
  }

  /**
   * Picks one boundary per axis from the sign of the camera up vector's component along that axis.
   * For model size (10, 4, 6) and up (0, 1, 0), X and Z dots are 0 and Y is 1, giving scratch (5,
   * 0, 3).
   */
  private void computeScratchVector(Vector3 modelSize) {
    TSRVector3 stateVectorUp = context.getCamera().getState().getUpVector();
    float x = modelSize.getX() * 0.5F;
    float z = modelSize.getZ() * 0.5F;
    float sx = x;
    float sy = 0;
    float sz = z;
    // scratch doubles as the unit axis for each dot test, then receives the result at the end.
    scratch.assign(1f, 0f, 0f);
    if (stateVectorUp.dot(scratch) > 0) {
      sx = -x;
    }
    // The box spans 0 to height on Y but is centred on X and Z. Y therefore chooses between 0 and
    // the full height rather than negating a half-size.
    scratch.assign(0f, 1f, 0f);
    if (stateVectorUp.dot(scratch) > 0) {
      sy = 0;
    } else {
      sy = modelSize.getY();
    }
    scratch.assign(0f, 0f, 1f);
    if (stateVectorUp.dot(scratch) > 0) {
      sz = -z;
    }
    scratch.assign(sx, sy, sz);
  }

  @Override
  protected void render(ModifierPoint modifier, Vector3 modelSize){
    computeScratchVector(modelSize);
    drawBounds(modifier);
    // Crosshair faces are skipped entirely in None mode, and so is the context.write call inside
    // drawFaces.
    if (context.getProjectionMode() != ProjectionMode.None) {
      drawFaces(modifier, modelSize);
    }
  }

  private void drawBounds(ModifierPoint modifier) {

    ModifierMaterialFactoryBridge bridge = context.getMaterialBridge();

    VertexBatch vb = createVertexBatch(bridge.lineThickness, false, bridge.lineStyle);
    vb.setVertexColor(bridge.color);

    float sx = scratch.getX();
    float sy = scratch.getY();
    float sz = scratch.getZ();

    // Lines from the modifier position towards the far side along each axis
    vb.setVertex3(modifier.x, modifier.y, modifier.z);
    vb.setVertex3(modifier.x, modifier.y, sz);

    vb.setVertex3(modifier.x, modifier.y, modifier.z);
    vb.setVertex3(modifier.x, sy, modifier.z);

    vb.setVertex3(modifier.x, modifier.y, modifier.z);
    vb.setVertex3(sx, modifier.y, modifier.z);

    vb.freeze();
    vb.draw();
  }

  private void drawFaces(ModifierPoint modifier, Vector3 modelSize) {

    ModifierMaterialFactoryBridge bridge = context.getMaterialBridge();

    int faceFlags = context.getFaceFlags();

    float minX;
    float minY;
    float minZ;

    float maxX;
    float maxY;
    float maxZ;

    // Angular mode bounds each crosshair between the scratch point and the modifier point, so min
    // can exceed max; for example, scratch.x 5 with modifier.x 2. Other modes span the whole box:
    // minus half to plus half on X and Z, and 0 to height on Y.
    if (context.getProjectionMode() == ProjectionMode.Angular) {
      minX = scratch.getX();
      minY = scratch.getY();
      minZ = scratch.getZ();

      maxX = (modifier.x);
      maxY = (modifier.y);
      maxZ = (modifier.z);
    } else {
      minX = -modelSize.getX()*0.5f;
      minY = 0f;
      minZ = -modelSize.getZ()*0.5f;

      maxX = modelSize.getX()*0.5f;
      maxY = modelSize.getY();
      maxZ = modelSize.getZ()*0.5f;
    }
    
    // Each bit enables one batch: bit 1 the one at z = scratch.z, bit 2 the one at y = scratch.y,
    // bit 4 the one at x = scratch.x. faceFlags 5 draws the first and third.
    boolean faceYZ = (faceFlags & 1)!=0;
    boolean faceXZ = (faceFlags & 2)!=0;
    boolean faceXY = (faceFlags & 4)!=0;
    
    if (faceYZ) {
      VertexBatch vb = createVertexBatch(bridge.lineThickness, false, bridge.lineStyle);
      vb.setVertexColor(bridge.color);
  
      // Two segments in the plane z = scratch.z: one along X at modifier.y and one along Y at
      // modifier.x.
      float z = scratch.getZ();
      vb.setVertex3(minX, modifier.y, z);
      vb.setVertex3(maxX, modifier.y, z);
      vb.setVertex3(modifier.x, minY, z);
      vb.setVertex3(modifier.x, maxY, z);
  
      vb.freeze();
      vb.draw();
    }

    if (faceXZ) {
      VertexBatch vb = createVertexBatch(bridge.lineThickness, false, bridge.lineStyle);
      vb.setVertexColor(bridge.color);

      // Held at y = scratch.y, with segments varying X and then Z through the modifier point.
      float y = scratch.getY();
      vb.setVertex3(minX, y, modifier.z);
      vb.setVertex3(maxX, y, modifier.z);
      vb.setVertex3(modifier.x, y, minZ);
      vb.setVertex3(modifier.x, y, maxZ);

      vb.freeze();
      vb.draw();
    }

    if (faceXY) {
      VertexBatch vb = createVertexBatch(bridge.lineThickness, false, bridge.lineStyle);
      vb.setVertexColor(bridge.color);

      // Held at x = scratch.x, with segments varying Y and then Z through the modifier point.
      float x = scratch.getX();
      vb.setVertex3(x, minY, modifier.z);
      vb.setVertex3(x, maxY, modifier.z);
      vb.setVertex3(x, modifier.y, minZ);
      vb.setVertex3(x, modifier.y, maxZ);

      vb.freeze();
      vb.draw();
    }

    context.write();
  }

  static {
    // Native libraries load when the class initialises, before any instance can render.
    NativeLibraryLoader.loadLibraries();
  }
}
