/*
 * Replaces what the guardian appears to hold with seasonal display stacks. Both hands draw
 * memoized stacks chosen only by TimeHelper's Halloween and Christmas checks, never from the
 * guardian's own equipment, using a fixed light value. Easter has no branch here, so it gets the
 * default pair.
 */
package ovh.corail.tombstone.render;

import com.google.common.base.Suppliers;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ovh.corail.tombstone.entity.GraveGuardian;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.item.ItemAdvancement;
import ovh.corail.tombstone.registry.ModItems;

@OnlyIn(Dist.CLIENT)
public final class GraveGuardianItemInHandLayer extends ItemInHandLayer<GraveGuardian, SkeletonModel<GraveGuardian>> {
    public GraveGuardianItemInHandLayer(RenderLayerParent<GraveGuardian, SkeletonModel<GraveGuardian>> renderer, ItemInHandRenderer itemInHandRenderer) {
        super(renderer, itemInHandRenderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GraveGuardian graveGuardian, float limbSwing, float limbSwingAmount, float partialTicks, float ticks, float yRot, float xRot) {
        poseStack.m_85836_();
        m_117184_(graveGuardian, getMainHand(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, HumanoidArm.RIGHT, poseStack, bufferSource, 15728880);
        m_117184_(graveGuardian, getOffHand(), ItemDisplayContext.THIRD_PERSON_LEFT_HAND, HumanoidArm.LEFT, poseStack, bufferSource, 15728880);
        poseStack.m_85849_();
    }

    private ItemStack getMainHand() {
        // Halloween wins over Christmas when both checks pass; otherwise the default stack is
        // used.
        return (TimeHelper.isDateAroundHalloween() ? HALLOWEEN_MAINHAND : TimeHelper.isDateAroundChristmas() ? CHRISTMAS_MAINHAND : DEFAULT_MAINHAND).get();
    }

    private ItemStack getOffHand() {
        return (TimeHelper.isDateAroundHalloween() ? HALLOWEEN_OFFHAND : TimeHelper.isDateAroundChristmas() ? CHRISTMAS_OFFHAND : DEFAULT_OFFHAND).get();
    }

    /**
     * Each stack is created once, on the first get, and reused for every frame and every guardian,
     * so the advancement lookups run only at that point, not when the class loads.
     */
    private static final Supplier<ItemStack> HALLOWEEN_MAINHAND = Suppliers.memoize(() -> new ItemStack(Items.f_42431_));
    private static final Supplier<ItemStack> CHRISTMAS_MAINHAND = Suppliers.memoize(() -> new ItemStack(ModItems.villager_gift));
    private static final Supplier<ItemStack> DEFAULT_MAINHAND = Suppliers.memoize(() -> new ItemStack(Items.f_42393_));
    private static final Supplier<ItemStack> HALLOWEEN_OFFHAND = Suppliers.memoize(() -> new ItemStack(ModItems.advancement.get(ItemAdvancement.IconType.LANTERN)));
    private static final Supplier<ItemStack> CHRISTMAS_OFFHAND = Suppliers.memoize(() -> new ItemStack(ModItems.christmas_gift));
    private static final Supplier<ItemStack> DEFAULT_OFFHAND = Suppliers.memoize(() -> new ItemStack(ModItems.advancement.get(ItemAdvancement.IconType.SOUL_LANTERN)));
}
