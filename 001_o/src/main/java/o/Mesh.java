/*
 * Holds the state of one mesh: vertex and face lists, lighting, parameters, contour and two colour
 * objects, a label, a name, flags, a timestamp, a vertex count and an id. Each field has a plain
 * getter and setter that do no checks or copying, so callers share whatever objects they pass in.
 * Copies come from clone, which relies on Object.clone.
 */
package o;

import java.util.List;

public class Mesh implements Cloneable
{

    /**
     * Starts at -1 rather than the default zero, so a fresh mesh has an id distinct from any zero
     * id. Reference fields stay null and flags stay false until set.
     */
    private long id = -1;

    /**
     * Raw List with no element type, so anything can be stored and callers must cast on read.
     */
    private List vertices;

    private List faces;

    private Lighting lighting;
    
    private MeshParams params;
    
    private ContourColor contourColor;

    private boolean optionEnabled;

    private String label;
    
    private Color3 color3;
    
    private Color4 color4;

    private boolean traceEnabled;

    private boolean visible;

    private long timestamp;

    /**
     * Stored on its own and never computed from the vertices list, so the two can disagree unless
     * callers keep them in step.
     */
    private long vertexCount;

    private String name;

    public List getVertices()
    {
        return vertices;
    }

    public void setVertices(List vertices)
    {
        this.vertices = vertices;
    }

    public List getFaces()
    {
        return faces;
    }

    public void setFaces(List faces)
    {
        this.faces = faces;
    }

    public Lighting getLighting()
    {
        return lighting;
    }

    public void setLighting(Lighting lighting)
    {
        this.lighting = lighting;
    }
    
    public MeshParams getParams()
    {
        return params;
    }

    public void setParams(MeshParams params)
    {
        this.params = params;
    }

    public ContourColor getContourColor()
    {
        return contourColor;
    }

    public void setContourColor(ContourColor contourColor)
    {
        this.contourColor = contourColor;
    }

    public boolean isOptionEnabled()
    {
        return optionEnabled;
    }

    public void setOptionEnabled(boolean optionEnabled)
    {
        this.optionEnabled = optionEnabled;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public Color3 getColor3()
    {
        return color3;
    }

    public void setColor3(Color3 color3)
    {
        this.color3 = color3;
    }

    public Color4 getColor4()
    {
        return color4;
    }

    public void setColor4(Color4 color4)
    {
        this.color4 = color4;
    }

    public boolean isTraceEnabled()
    {
        return traceEnabled;
    }

    public void setTraceEnabled(boolean traceEnabled)
    {
        this.traceEnabled = traceEnabled;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public long getVertexCount()
    {
        return vertexCount;
    }

    public void setVertexCount(long vertexCount)
    {
        this.vertexCount = vertexCount;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same lists, lighting,
     * parameter and colour objects with the source mesh.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
