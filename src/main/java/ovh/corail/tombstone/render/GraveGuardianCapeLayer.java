/*
 * Draws a tinted cape behind the grave guardian, using one part of a player model and the
 * guardian's own trailing cloak coordinates. Each frame it interpolates the cloak and entity
 * positions by partialTicks and turns the difference into three rotation angles relative to the
 * body yaw. It then adds a bob term, plus a fixed offset when m_6047_ is true, and draws
 * CAPE_TEXTURE with a colour picked from TimeHelper's date checks. Nothing is drawn when m_20145_
 * is true or the chest slot holds Items.f_42741_.
 */
package ovh.corail.tombstone.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ovh.corail.tombstone.entity.GraveGuardian;
import ovh.corail.tombstone.helper.TimeHelper;

@OnlyIn(Dist.CLIENT)
public class GraveGuardianCapeLayer extends RenderLayer<GraveGuardian, SkeletonModel<GraveGuardian>> {
    private static final ResourceLocation CAPE_TEXTURE = new ResourceLocation("tombstone", "textures/block/cape.png");
    /**
     * Player model built once from ModelLayers.f_171162_; only its f_103373_ part is ever drawn.
     */
    private final PlayerModel<AbstractClientPlayer> layerModel;

    public GraveGuardianCapeLayer(RenderLayerParent<GraveGuardian, SkeletonModel<GraveGuardian>> renderer, EntityModelSet entityModelSet) {
        super(renderer);
        this.layerModel = new PlayerModel<>(entityModelSet.m_171103_(ModelLayers.f_171162_), false);
    }

    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GraveGuardian graveGuardian, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!graveGuardian.m_20145_()) {
            ItemStack itemstack = graveGuardian.m_6844_(EquipmentSlot.CHEST);
            if (!itemstack.m_150930_(Items.f_42741_)) {
                // The pose-stack calls at the start and end bracket the offset and rotations so
                // they affect only the cape.
                poseStack.m_85836_();
                poseStack.m_252880_(0F, 0F, 0.125F);
                // Offsets of the trailing cloak position from the entity position, both
                // interpolated by partialTicks.
                double posRelativeX = Mth.m_14139_(partialTicks, graveGuardian.xCloakO, graveGuardian.xCloak) - Mth.m_14139_(partialTicks, graveGuardian.f_19854_, graveGuardian.m_20185_());
                double posRelativeY = Mth.m_14139_(partialTicks, graveGuardian.yCloakO, graveGuardian.yCloak) - Mth.m_14139_(partialTicks, graveGuardian.f_19855_, graveGuardian.m_20186_());
                double posRelativeZ = Mth.m_14139_(partialTicks, graveGuardian.zCloakO, graveGuardian.zCloak) - Mth.m_14139_(partialTicks, graveGuardian.f_19856_, graveGuardian.m_20189_());
                // Body yaw in degrees, interpolated; 0.017453292 is π/180, so sin and cos receive
                // radians, and the cosine is negated.
                float bodyRot = Mth.m_14189_(partialTicks, graveGuardian.f_20884_, graveGuardian.f_20883_);
                double sin = Mth.m_14031_(bodyRot * 0.017453292F);
                double cos = -Mth.m_14089_(bodyRot * 0.017453292F);
                // The vertical offset is scaled by 10, then bounded to -6 and 32 by Mth.m_14036_;
                // for example, a relative Y of 0.5 gives 5.
                float vertDelta = (float) posRelativeY * 10.0F;
                vertDelta = Mth.m_14036_(vertDelta, -6.0F, 32.0F);
                // The horizontal offsets are projected against the body yaw: with bodyRot 90, sin
                // is 1 and cos is about 0, so a relative X of 0.1 gives a horizDelta of 10 and a
                // swingDelta near 0.
                float horizDelta = (float) (posRelativeX * sin + posRelativeZ * cos) * 100.0F;
                horizDelta = Mth.m_14036_(horizDelta, 0.0F, 150.0F);
                float swingDelta = (float) (posRelativeX * cos - posRelativeZ * sin) * 100.0F;
                swingDelta = Mth.m_14036_(swingDelta, -20.0F, 20.0F);
                if (horizDelta < 0.0F) {
                    horizDelta = 0.0F;
                }
                // The bob term adds up to 32 times animProgress, oscillating with six times the
                // value interpolated from f_19867_ and f_19787_.
                float animProgress = Mth.m_14179_(partialTicks, graveGuardian.oBob, graveGuardian.bob);
                vertDelta += Mth.m_14031_(Mth.m_14179_(partialTicks, graveGuardian.f_19867_, graveGuardian.f_19787_) * 6.0F) * 32.0F * animProgress;
                if (graveGuardian.m_6047_()) {
                    vertDelta += 25.0F;
                }
                // The first rotation combines a 6-degree base, half the horizontal term and the
                // vertical term; the other two rotations apply half the swing term, the last one
                // offset by a 180-degree turn.
                poseStack.m_252781_(Axis.f_252529_.m_252977_(6.0F + horizDelta / 2.0F + vertDelta));
                poseStack.m_252781_(Axis.f_252403_.m_252977_(swingDelta / 2.0F));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - swingDelta / 2.0F));
                VertexConsumer vertexBuilder = bufferSource.m_6299_(RenderType.m_110446_(this.getCloakTextureLocation()));

                float r;
                float g;
                float b;
                // Here Easter is checked first, then Christmas, then Halloween, the reverse of the
                // armor layer, so when two windows overlap the cape and armor can pick different
                // seasons.
                if (TimeHelper.isDateAroundEaster()) {
                    r = 0.46F;
                    g = 0F;
                    b = 0.46F;
                } else if (TimeHelper.isDateAroundChristmas()) {
                    r = 0.9F;
                    g = 0F;
                    b = 0F;
                } else if (TimeHelper.isDateAroundHalloween()) {
                    r = 1;
                    g = 0.58F;
                    b = 0F;
                } else {
                    r = 0F;
                    g = 0.41F;
                    b = 0.45F;
                }
                this.layerModel.f_103373_.m_104306_(poseStack, vertexBuilder, packedLight, OverlayTexture.f_118083_, r, g, b, 1);
                poseStack.m_85849_();
            }
        }
    }

    /**
     * Always the same texture, whatever the season.
     */
    private ResourceLocation getCloakTextureLocation() {
        return CAPE_TEXTURE;
    }
}
