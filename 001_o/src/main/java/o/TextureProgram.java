package o;

import android.opengl.GLES20;

public final class TextureProgram extends ShaderProgram {
    // Location of the u_CircleTexture sampler uniform.
    public int textureLocation;

    public TextureProgram() {
        // The vertex shader negates clip-space y after the MVP transform, so output is flipped
        // vertically. The fragment shader copies the texture's red channel into all four
        // components and multiplies it into vColor, so red acts as a coverage mask.
        super(/*language=glsl*/ "" +
                        "uniform mat4 uMVPMatrix;" +
                        "attribute vec4 vPosition;" +
                        "attribute vec2 vTexCoord;" +
                        "varying vec2 v_TexCoordinate;" +
                        "void main() {" +

                        "gl_Position = uMVPMatrix * vPosition;" +
                        "gl_Position.y = -gl_Position.y;" +

                        "v_TexCoordinate = vTexCoord;" +
                        "}",

                /*language=glsl*/
                "" +
                        "precision mediump float;" +       // Default float precision
                        "uniform vec4 vColor;" + // the solid colour
                        "uniform vec4 vRadius;" +
                        "uniform sampler2D u_CircleTexture;" + //The Texture
                        "varying vec2 v_TexCoordinate;" + //Interpolated texture coordinate per fragment.
                        "void main() {" +
                        //Sample the texture to get the alpha of this Fragment.
                        "gl_FragColor = vColor * texture2D(u_CircleTexture, v_TexCoordinate ).rrrr;" +
                        "}"
        );
    }

    @Override
    protected void link() {
        super.link();
        // Returns -1 when u_CircleTexture is not present in the linked program.
        textureLocation = GLES20.glGetUniformLocation(program, "u_CircleTexture");
    }

}
