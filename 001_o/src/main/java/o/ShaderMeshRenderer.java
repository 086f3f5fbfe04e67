/*
 * Builds a mesh with paired native begin and end calls. The constructor opens a primitive in the
 * given render mode, vertex, texCoord and setColor send per-vertex data to it, and draw sets a
 * white diffuse texture and the default material before closing it with the stored shader effect.
 * Per-vertex calls therefore belong between construction and draw.
 */
package o;

import com.ixvevio.charting3d.interop.SCRTGlobalShaderConstants;
import com.ixvevio.charting3d.interop.IxveVio3DNative;
import com.ixvevio.charting3d.interop.TSRShaderEffect;
import com.ixvevio.charting3d.interop.TSRTextureManager;
import com.ixvevio.charting3d.visuals.primitives.mesh.TSRRenderMode;

public class ShaderMeshRenderer extends BaseMesh {
    private final TSRShaderEffect shaderEffect;

    public ShaderMeshRenderer(TSRRenderMode renderMode) {
        // Falls back to the native textured, lit, colored model shader.
        this(renderMode, IxveVio3DNative.getModelsTexturedLitColorShader());
    }

    public ShaderMeshRenderer(TSRRenderMode renderMode, TSRShaderEffect shaderEffect) {
        super();

        this.shaderEffect = shaderEffect;

        // Opens the primitive at once, so the vertex data that follows goes into it until draw
        // calls end.
        IxveVio3DNative.begin(renderMode.JNIDtsCfgAndr_setApkName);
    }

    public final void vertex(float x, float y, float z) {
        IxveVio3DNative.vertex3f(x, y, z);
    }

    public final void texCoord(float u, float v) {
        IxveVio3DNative.texCoord2f(u, v);
    }

    public final void setColor(int color) {
        IxveVio3DNative.colorARGB(color);
    }

    @Override
    public void draw() {
        // Texture and material are set before end, since end submits the data with the shader
        // effect.
        SCRTGlobalShaderConstants.getDiffuseTexture().setTexture(TSRTextureManager.getInstance().getWhite());
        IxveVio3DNative.setDefaultMaterial();
        IxveVio3DNative.end(shaderEffect);
    }

    // make sure the native library is loaded before any native call
    static {
        NativeLibraryLoader.ensureLoaded();
    }
}
