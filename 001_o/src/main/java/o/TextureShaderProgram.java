/*
 * Builds a GL shader pair that transforms positions by uMVPMatrix with Y flipped and paints a
 * single vColor whose alpha is scaled by the texture's red channel, so the texture acts as a
 * coverage mask.
 */
package o;

public final class TextureShaderProgram extends ShaderProgram {

    public TextureShaderProgram() {
        // Y is negated after projection, which flips the image vertically in clip space.
        super("uniform mat4 uMVPMatrix;" +
                        "attribute vec4 vPosition;" +
                        "attribute vec2 vTexCoord;" +
                        "varying vec2 v_TexCoordinate;" +
                        "void main() {" +
                        "gl_Position = uMVPMatrix * vPosition;" +
                        "gl_Position.y = -gl_Position.y;" +
                        "v_TexCoordinate = vTexCoord;" +
                        "}",
                "precision mediump float;" +
                        "uniform vec4 vColor;" +
                        "varying vec2 v_TexCoordinate;" +
                        "uniform sampler2D u_Texture;" +
                        "void main() { gl_FragColor = vColor;" +
                        " gl_FragColor.a = vColor.a * texture2D(u_Texture, v_TexCoordinate).r;" +
                        "}");
    }
}
