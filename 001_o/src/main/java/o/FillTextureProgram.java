/*
 * Shader pair that paints a fill texture through a mask texture, each sampled with its own
 * coordinates; the vertex shader applies uMVPMatrix and then negates y.
 */
package o;

public final class FillTextureProgram extends FillProgram {
	public FillTextureProgram() {
		// Color is the fill sample times vColor, and alpha is that alpha times the red channel of
		// u_Texture; for example, fill alpha 1 with red 0.5 gives alpha 0.5.
		super(
			"uniform mat4 uMVPMatrix;" +
			"attribute vec4 vPosition;" +
			"attribute vec2 vTexCoord;" +
			"attribute vec2 vFillTexCoord;" +
			"varying vec2 v_TexCoordinate;" +
			"varying vec2 v_FillTexCoordinate;" +
			"void main() {" +
			"gl_Position = uMVPMatrix * vPosition;" +
			"gl_Position.y = -gl_Position.y;" +
			"v_TexCoordinate = vTexCoord;" +
			"v_FillTexCoordinate = vFillTexCoord;" +
			"}",

			"precision mediump float;" +
			"uniform vec4 vColor;" +
			"varying vec2 v_TexCoordinate;" +
			"varying vec2 v_FillTexCoordinate;" +
			"uniform sampler2D u_Texture;" +
			"uniform sampler2D u_FillTexture;" +
			"void main() {" +
			"  vec4 vTexColor = texture2D(u_FillTexture, v_FillTexCoordinate) * vColor;" +
			"  gl_FragColor = vTexColor;" +
			"  gl_FragColor.a = vTexColor.a * texture2D(u_Texture, v_TexCoordinate).r;" +
			"}"
		);
	}
}
