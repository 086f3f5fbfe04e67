/*
 * Supplies a mesh that ResourceFactory builds from the cylinder template whenever the base
 * provider asks for one.
 */
package o;

import com.ixvevio.charting3d.interop.TSRIndexedMesh;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;

public class CylinderMeshProvider extends MeshProvider {
    @Override
    protected TSRIndexedMesh createMesh() {
        return ResourceFactory.createMesh(IxveVioMeshTemplate.Cylinder);
    }
}
