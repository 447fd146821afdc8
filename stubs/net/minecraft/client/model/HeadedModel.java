// Stand-in for the game's model with a head.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;

public interface HeadedModel {
	ModelPart m_5585_();
}
