package tv.melsatra.xycraft.core.data;

/** How a block's model is written: Cloud by the core's generator, Custom by the module's own. */
public enum BlockModelType {
    Cloud, Custom
}
