/*
 * Mesh component contract for passing native vertex data through setVertices.
 */
package o;

import com.ixvevio.charting3d.interop.sIMVertex;

public interface VertexSetter extends MeshComponent {

    void setVertices(sIMVertex vertexData, int ptr, boolean isLowVertexType);
}
