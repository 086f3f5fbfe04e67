/*
 * A Primitive on which every operation does nothing: vertex, colour and opacity calls are
 * discarded, and freeze, draw and dispose have no effect; the shadowing flag is ignored.
 */
package app;

public class EmptyPrimitive extends BasePrimitive implements Primitive {
    public EmptyPrimitive(boolean shadowing) {
    }

    @Override
    public void setVertexColor(int col) {
    }

    @Override
    public void setVertex3(float x, float y, float z) {
    }

    @Override
    public void setVertex4(float x, float y, float z, float w) {
    }

    @Override
    public void setOpacity(float alpha) {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void freeze() {
    }

    @Override
    public void draw() {
    }
}
