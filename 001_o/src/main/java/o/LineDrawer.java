/*
 * Fills a quadrilateral given by four corner points with one color, then draws a closed outline
 * around it. The fill is built as two triangles through MeshBuilder. The outline is a frozen
 * LinesMesh that reuses the same points.
 */
package o;

import com.ixvevio.charting3d.interop.SCRTLinesMesh;
import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.visuals.primitives.mesh.TSRRenderMode;

public class LineDrawer {

    public final Point3D point1 = new Point3D();
    public final Point3D point2 = new Point3D();
    public final Point3D point3 = new Point3D();
    public final Point3D point4 = new Point3D();
    public int color;

    public LineDrawer() {
    }

    public void draw() {


        boolean isAlpha = ColorHelper.hasAlpha(color);
        if (isAlpha) {
            // The pushed blend state covers only the fill and is popped before the outline, so the
            // push and pop must stay paired around the mesh.
            IxveVio3DNative.pushBlendState(IxveVio3DNative.getWallBlendStateKeepSelectionBuffer());
        }

        final MeshBuilder meshBuilder = new MeshBuilder(TSRRenderMode.Triangles);
        try {

            meshBuilder.setColor(color);

            // Two triangles covering the quad
            meshBuilder.addVertex(point1.x, point1.y, point1.z);
            meshBuilder.addVertex(point2.x, point2.y, point2.z);
            meshBuilder.addVertex(point3.x, point3.y, point3.z);
            meshBuilder.addVertex(point3.x, point3.y, point3.z);
            meshBuilder.addVertex(point4.x, point4.y, point4.z);
            meshBuilder.addVertex(point1.x, point1.y, point1.z);

        }
        finally {
            // The builder is ended in finally so it closes even if adding a vertex throws.
            meshBuilder.end();
        }

        if (isAlpha) {
            IxveVio3DNative.popBlendState();
        }

        final SCRTLinesMesh linesMesh = new LinesMesh(1, true, true);

        // Forcing the top byte to 0xFF makes the outline opaque, so 0x40FF0000 becomes 0xFFFF0000.
        linesMesh.setVertexColor(0xFF000000 | color);

        linesMesh.setVertex3(point1.x, point1.y, point1.z);
        linesMesh.setVertex3(point2.x, point2.y, point2.z);
        linesMesh.setVertex3(point3.x, point3.y, point3.z);
        linesMesh.setVertex3(point4.x, point4.y, point4.z);
        // Repeating point1 as a fifth vertex closes the loop.
        linesMesh.setVertex3(point1.x, point1.y, point1.z);

        // The mesh is frozen after all vertices are set and before it is drawn.
        linesMesh.freeze();
        linesMesh.draw();
    }
}
