/*
 * Supplies the texture built from the circle template through TemplateFactory whenever the base
 * provider calls createTexture.
 */
package o;

import com.ixvevio.charting3d.visuals.rendering.IxveVioTextureTemplate;

public class CircleTextureProvider extends TextureProvider {
    public CircleTextureProvider() {
    }

    @Override
    protected TextureData createTexture() {
        return TemplateFactory.createTexture(IxveVioTextureTemplate.Circle);
    }
}
