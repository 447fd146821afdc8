// Stand-in for the magic crops mod's crop.
package com.blakebr0.mysticalagriculture.api.crop;

public interface ICrop {
	ICropTier getTier();
}
