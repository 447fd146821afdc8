package tv.melsatra.xycraft.core.utils;

/** A colour a block is made in: its tint as 0xRRGGBB. */
public interface ColorSource {
    int getColor();
}
