package o;

import android.opengl.GLES20;

/**
 * An extension of {@link ShaderProgram} which stores additional {@code attribute}
 * and {@code uniform} locations for the fill texture.
 */
public abstract class FillProgram extends ShaderProgram {
    public int fillTexCoordLocation;
    public int fillTextureLocation;

    protected FillProgram(String vertexSource, String fragmentSource) {
        super(vertexSource, fragmentSource);
    }

    @Override
    protected void link() {
        // Base locations are loaded first, and program must already refer to the linked program.
        super.link();

        // GL returns -1 if the shader has no active attribute or uniform of this name.
        fillTexCoordLocation = GLES20.glGetAttribLocation(program, "vFillTexCoord");
        fillTextureLocation = GLES20.glGetUniformLocation(program, "u_FillTexture");
    }

}
