/*
 * Supplies the sphere template mesh, created by the inherited renderer, as this factory's mesh.
 */
package o;

import com.ixvevio.charting3d.interop.TSRIndexedMesh;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;

public class SphereMesh extends MeshFactory
{
    @Override
    protected TSRIndexedMesh createMesh() {
        return renderer.createMesh(IxveVioMeshTemplate.Sphere);
    }
}
