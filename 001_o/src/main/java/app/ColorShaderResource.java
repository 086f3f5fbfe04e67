/*
 * Flat-color GLSL program: uMVPMatrix transforms each vertex, y is negated, and every fragment
 * takes the uniform vColor.
 */
package app;
import o.ShaderProgram;

public final class ColorShaderResource extends ShaderProgram {
	public ColorShaderResource() {
		super("uniform mat4 uMVPMatrix;attribute vec4 vPosition;void main() {" + "  gl_Position = uMVPMatrix * vPosition;gl_Position.y = -gl_Position.y;}", "precision mediump float;uniform vec4 vColor;void main() {" + "  gl_FragColor = vColor;}");
	}
}
