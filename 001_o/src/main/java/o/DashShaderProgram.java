/*
 * Draws dashed lines. The vertex shader transforms each position by the MVP matrix and flips y.
 * The fragment shader tints the fill texture by vColor, then scales its alpha by two red channels:
 * the dash texture's, repeated along the y texture coordinate by fract, and u_Texture's, taken
 * along x.
 */
package o;

import android.opengl.GLES20;

public final class DashShaderProgram extends ShaderProgram {
    public int dashTextureLocation;

    public DashShaderProgram() {
        super("uniform mat4 uMVPMatrix;attribute vec4 vPosition;attribute vec2 vTexCoord;attribute vec2 vFillTexCoord;varying vec2 v_TexCoordinate;varying vec2 v_FillTexCoordinate;void main() {gl_Position = uMVPMatrix * vPosition;gl_Position.y = -gl_Position.y;v_TexCoordinate = vTexCoord;v_FillTexCoordinate = vFillTexCoord;}", "precision mediump float;uniform vec4 vColor;varying vec2 v_TexCoordinate;varying vec2 v_FillTexCoordinate;uniform sampler2D u_Texture;uniform sampler2D u_DashTexture;uniform sampler2D u_FillTexture;void main() {  vec4 vTexColor = texture2D(u_FillTexture, v_FillTexCoordinate) * vColor;  gl_FragColor = vTexColor;  gl_FragColor.a = vTexColor.a * texture2D( u_DashTexture, vec2(fract( v_TexCoordinate.y ), 0.0)).r * texture2D(u_Texture, vec2(v_TexCoordinate.x, 0.0)).r;}");
    }

    @Override
    protected void link() {
        super.link();
        // This is queried after super.link() because uniform locations can only be read from a
        // linked GL program.
        this.dashTextureLocation = GLES20.glGetUniformLocation(this.program, "u_DashTexture");
    }
}
