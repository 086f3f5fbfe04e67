/*
 * Supplies the texture built from the triangle template through TemplateFactory whenever the base
 * provider calls createTexture.
 */
package o;

import com.ixvevio.charting3d.visuals.rendering.IxveVioTextureTemplate;

public class TriangleTextureProvider extends TextureProvider {
    public TriangleTextureProvider() {
    }

    @Override
    protected TextureData createTexture() {
        return TemplateFactory.createTexture(IxveVioTextureTemplate.Triangle);
    }
}
