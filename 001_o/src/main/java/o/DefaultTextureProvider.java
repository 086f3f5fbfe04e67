/*
 * Supplies the texture that ResourceFactory builds from the default texture template when asked.
 */
package o;

import com.ixvevio.charting3d.visuals.rendering.IxveVioTextureTemplate;

public class DefaultTextureProvider extends TextureProvider {
    @Override
    protected Texture createTexture() {
        return ResourceFactory.createTexture(IxveVioTextureTemplate.Default);
    }
}
