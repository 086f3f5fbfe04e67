/*
 * Receives mesh vertex, normal, color and index arrays, plus a stroke thickness.
 */
package o;

public interface MeshSink extends Mapped
{
    void setData(int vertexCount, float[] vertices, float[] normals, float[] colors, int[] indices, int indexCount, boolean visible);

    void setStrokeThickness(float strokeThickness);
}
