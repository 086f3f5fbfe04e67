/*
 * Supplies the pyramid-template mesh from TemplateFactory as the indexed mesh that the base
 * provider requests through createMesh.
 */
package o;

import com.ixvevio.charting3d.interop.TSRIndexedMesh;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;

public class PyramidMeshProvider extends MeshProvider {
    public PyramidMeshProvider() {
    }

    @Override
    protected TSRIndexedMesh createMesh() {
        return TemplateFactory.createMesh(IxveVioMeshTemplate.Pyramid);
    }
}
