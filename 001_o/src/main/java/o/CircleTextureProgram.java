/*
 * Compiles a shader pair that draws a texture tinted by vColor and masked by a circle texture, and
 * looks up that mask's sampler uniform on top of the base program's handles.
 */
package o;

import android.opengl.GLES20;

public final class CircleTextureProgram extends ShaderProgram {
    public int circleTextureHandle;

    public CircleTextureProgram() {
        // The vertex shader negates y after projection; the fragment shader spreads the mask's red
        // channel to all four channels and multiplies it by the tinted texture sample.
        super("uniform mat4 uMVPMatrix;attribute vec4 vPosition;attribute vec2 vTexCoord;varying vec2 v_TexCoordinate;void main() {gl_Position = uMVPMatrix * vPosition;gl_Position.y = -gl_Position.y;v_TexCoordinate = vTexCoord;}", "precision mediump float;uniform vec4 vColor;uniform vec4 vRadius;uniform sampler2D u_Texture;uniform sampler2D u_CircleTexture;varying vec2 v_TexCoordinate;void main() {gl_FragColor = texture2D(u_CircleTexture, v_TexCoordinate ).rrrr;gl_FragColor *= texture2D(u_Texture, v_TexCoordinate ) * vColor;}");
    }

    @Override
    protected void link() {
        super.link();
        // This runs after super.link() because a uniform location can only be queried on a linked
        // program.
        this.circleTextureHandle = GLES20.glGetUniformLocation(this.program, "u_CircleTexture");
    }
}
