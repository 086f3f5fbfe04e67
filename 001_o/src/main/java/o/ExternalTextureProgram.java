/*
 * Shader program with the same vertex stage as AlphaTextureProgram but a fragment stage that
 * requires the GL_OES_EGL_image_external extension, samples a samplerExternalOES texture and
 * multiplies the whole texel, not one channel, by vColor.
 */
package o;

public final class ExternalTextureProgram extends ShaderProgram {
    public ExternalTextureProgram() {
        super("uniform mat4 uMVPMatrix;attribute vec4 vPosition;attribute vec2 vTexCoord;varying vec2 v_TexCoordinate;void main() {gl_Position = uMVPMatrix * vPosition;gl_Position.y = -gl_Position.y;v_TexCoordinate = vTexCoord;}", "#extension GL_OES_EGL_image_external : require\nprecision mediump float;uniform vec4 vColor;varying vec2 v_TexCoordinate;uniform samplerExternalOES u_Texture;void main() {  gl_FragColor = texture2D(u_Texture, v_TexCoordinate) * vColor;}");
    }
}
