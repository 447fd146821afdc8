// Stand-in for the magic crops mod's item that belongs to a crop.
package com.blakebr0.mysticalagriculture.api.crop;

public interface ICropProvider {
	ICrop getCrop();
}
