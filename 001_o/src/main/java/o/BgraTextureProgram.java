/*
 * Textured-quad shader pair: the vertex shader applies uMVPMatrix and then negates y, and the
 * fragment shader samples u_Texture, swaps red and blue with .bgra, and tints the result by
 * vColor.
 */
package o;

public final class BgraTextureProgram extends ShaderProgram {

	public BgraTextureProgram() {
		super(
			"uniform mat4 uMVPMatrix;" +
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
			"void main() {" +
			"  gl_FragColor = texture2D(u_Texture, v_TexCoordinate).bgra * vColor;" +
			"}"
		);
	}

}
