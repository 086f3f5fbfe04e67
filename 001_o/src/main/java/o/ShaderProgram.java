/*
 * Wraps a GLES 2.0 program built from vertex and fragment source strings. The shaders are compiled
 * and linked lazily on the first call to use. link stores the attribute and uniform locations in
 * public fields, which callers set after calling use. release deletes the shaders and the program
 * and clears the linked flag, so a later use builds everything again. All calls need a current GL
 * context on the calling thread.
 */
package o;

import android.opengl.GLES20;

/**
 * Represents compiled and linked shaders.
 *
 */
public class ShaderProgram
{
    private final String vertexSource;
    private final String fragmentSource;
    protected int program;
    private int vertexShader;
    private int fragmentShader;
    public int vColorLocation;
    public int uTextureLocation;
    public int uMvpMatrixLocation;
    public int aTexCoordLocation;
    public int aPositionLocation;
    /**
     * Guards against linking twice and against deleting GL objects twice.
     */
    private boolean linked;
    
    protected ShaderProgram(final String vertexSource, final String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }
    
    private void ensureLinked() {
        if (!this.linked) {
            this.link();
        }
    }
    
    protected void link() {
        this.vertexShader = compileShader(35633, this.vertexSource);
        this.fragmentShader = compileShader(35632, this.fragmentSource);
        // The program id is created inside the first attach call and stored in program before the
        // fragment shader is attached.
        GLES20.glAttachShader(this.program = GLES20.glCreateProgram(), this.vertexShader);
        GLES20.glAttachShader(this.program, this.fragmentShader);
        GLES20.glLinkProgram(this.program);
        // GL returns -1 for any name the linked program does not have or does not use.
        this.aPositionLocation = GLES20.glGetAttribLocation(this.program, "vPosition");
        this.aTexCoordLocation = GLES20.glGetAttribLocation(this.program, "vTexCoord");
        this.uTextureLocation = GLES20.glGetUniformLocation(this.program, "u_Texture");
        this.vColorLocation = GLES20.glGetUniformLocation(this.program, "vColor");
        this.uMvpMatrixLocation = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
        GLES20.glGetUniformLocation(this.program, "vRadius");
        this.linked = true;
    }
    
    public final void release() {
        if (this.linked) {
            GLES20.glDeleteShader(this.vertexShader);
            GLES20.glDeleteShader(this.fragmentShader);
            GLES20.glDeleteProgram(this.program);
            this.linked = false;
        }
    }
    
    public final void use() {
        this.ensureLinked();
        GLES20.glUseProgram(this.program);
    }
    
    /**
     * Returns the shader id without checking whether compilation succeeded.
     */
    private static int compileShader(final int type, final String sourceCode) {
        final int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, sourceCode);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
