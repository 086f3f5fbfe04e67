package o;

/**
 * A chip factory which considers the scale and rtl in order to create specific chips.
 */
final class ScaledChipFactory extends BaseChipFactory {

    private final ChipLoader loader;
    private final boolean rtl;
    private final float scale;

    public ScaledChipFactory(ChipLoader loader, ChipConfig config) {
        super(config);
        this.loader = loader;
        this.rtl = config.isRtl();
        // rtl and scale are read once. Later changes to config are not seen.
        this.scale = config.getScale();
    }

    @Override
    protected ChipSpec createSpec(int resId) {
        return loadChip(resId);
    }

    protected ChipConfig loadChip(int chip) {
        // The last ChipParams argument is always null here.
        return loader.load(new ChipParams(chip, rtl, scale, null));
    }
}
