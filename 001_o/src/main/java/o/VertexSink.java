/*
 * Receives a single 3D vertex position and an int vertex color.
 */
package o;

public interface VertexSink extends RenderTarget
{
    void setVertex3(float vertexX, float vertexY, float vertexZ);

    void setVertexColor(int vertexColor);
}
