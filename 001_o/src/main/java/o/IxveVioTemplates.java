/*
 * Turns rendering templates into native resources by passing one field of each template to
 * IxveVio3DNative; toMesh returns the native indexed mesh as is, while toTexture wraps the
 * returned TSRTexture in a new NativeTexture on each call.
 */
package o;

import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.interop.TSRIndexedMesh;
import com.ixvevio.charting3d.interop.TSRTexture;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;
import com.ixvevio.charting3d.visuals.rendering.IxveVioTextureTemplate;

public final class IxveVioTemplates {

    public static TSRIndexedMesh toMesh(IxveVioMeshTemplate template) {
        return IxveVio3DNative.getTemplateMesh(template.JNIDtsCfgAndr_getPduApiInstallPath);
    }

    public static NativeTexture toTexture(IxveVioTextureTemplate template) {
        TSRTexture texture = IxveVio3DNative.getTemplateTexture(template.SolveRo);
        return new NativeTexture(texture);
    }
}
