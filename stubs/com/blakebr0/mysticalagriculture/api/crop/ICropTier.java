// Stand-in for the magic crops mod's crop tier.
package com.blakebr0.mysticalagriculture.api.crop;

public interface ICropTier {
	int getValue();
}
