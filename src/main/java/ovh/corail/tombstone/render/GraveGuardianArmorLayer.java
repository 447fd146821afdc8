/*
 * Renders the grave guardian's armor in four passes per frame: chest, legs, feet, then head, each
 * through renderArmorPiece. The legs use the inner skeleton model and the other slots use the
 * outer one. Equipped armor is tinted with a colour chosen from TimeHelper's date checks. It is
 * then overlaid with a trim whose material and pattern come from TimeHelper.getSpecialEvent and
 * the client level's registries. During a seasonal window, the head pass draws a memoized seasonal
 * item through the item-in-hand renderer instead of the equipped helmet.
 */
package ovh.corail.tombstone.render;

import com.google.common.base.Suppliers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraft.world.item.armortrim.TrimPatterns;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.entity.GraveGuardian;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModItems;

@OnlyIn(Dist.CLIENT)
public final class GraveGuardianArmorLayer<T extends GraveGuardian, M extends SkeletonModel<T>> extends HumanoidArmorLayer<T, M, SkeletonModel<T>> {
    /**
     * Model used only for the LEGS slot; it is also passed to the parent constructor as its
     * leggings model.
     */
    private final SkeletonModel<T> innerModel;
    /**
     * Model used for the CHEST, FEET and HEAD slots.
     */
    private final SkeletonModel<T> outerModel;
    private final ItemInHandRenderer itemInHandRenderer;
    /**
     * Trim sprite atlas, fetched once at construction from the context, so each trim draw only
     * needs a sprite lookup.
     */
    private final TextureAtlas armorTrimAtlas;

    public GraveGuardianArmorLayer(RenderLayerParent<T, M> renderer, EntityRendererProvider.Context context) {
        // Builds the inner and outer skeleton models from two ModelLayers entries and delegates,
        // so the first becomes modelLeggings and the second modelArmor.
        this(renderer, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171248_)), new SkeletonModel<>(context.m_174023_(ModelLayers.f_171249_)), context);
    }

    public GraveGuardianArmorLayer(RenderLayerParent<T, M> renderer, SkeletonModel<T> modelLeggings, SkeletonModel<T> modelArmor, EntityRendererProvider.Context context) {
        super(renderer, modelLeggings, modelArmor, context.m_266367_());
        this.innerModel = modelLeggings;
        this.outerModel = modelArmor;
        this.itemInHandRenderer = context.m_234598_();
        this.armorTrimAtlas = context.m_266367_().m_119428_(Sheets.f_265912_);
    }

    /**
     * Slots are drawn in a fixed order with HEAD last, and getArmorModel picks the model for each
     * one.
     */
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T graveGuardian, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderArmorPiece(poseStack, bufferSource, graveGuardian, EquipmentSlot.CHEST, packedLight, this.getArmorModel(EquipmentSlot.CHEST));
        this.renderArmorPiece(poseStack, bufferSource, graveGuardian, EquipmentSlot.LEGS, packedLight, this.getArmorModel(EquipmentSlot.LEGS));
        this.renderArmorPiece(poseStack, bufferSource, graveGuardian, EquipmentSlot.FEET, packedLight, this.getArmorModel(EquipmentSlot.FEET));
        this.renderArmorPiece(poseStack, bufferSource, graveGuardian, EquipmentSlot.HEAD, packedLight, this.getArmorModel(EquipmentSlot.HEAD));
    }

    private void renderArmorPiece(PoseStack poseStack, MultiBufferSource bufferSource, T graveGuardian, EquipmentSlot slot, int packedLight, SkeletonModel<T> model) {
        // A seasonal head item takes priority over whatever the guardian wears on its head; the
        // method returns after drawing it, so no head armor is drawn as well.
        if (slot == EquipmentSlot.HEAD) {
            ItemStack headStack = this.getSpecialHelmet();
            if (!headStack.m_41619_()) {
                this.renderSpecialHelmet(poseStack, bufferSource, graveGuardian, headStack);
                return;
            }
        }
        ItemStack itemstack = graveGuardian.m_6844_(slot);
        // Only an ArmorItem whose m_40402_ equals the slot being drawn is rendered; a stack whose
        // item reports a different slot draws nothing here.
        if (itemstack.m_41720_() instanceof ArmorItem) {
            ArmorItem armoritem = (ArmorItem) itemstack.m_41720_();
            if (armoritem.m_40402_() == slot) {
                // These two calls prepare the chosen model from the parent model and the slot
                // before anything is drawn with it.
                this.m_117386_().m_102872_(model);
                this.m_117125_(model, slot);
                // The tinted draw uses the model returned by the hook, while the trim below is
                // drawn on the plain skeleton model.
                Model armorModel = getArmorModelHook(graveGuardian, itemstack, slot, model);
                VertexConsumer vertexconsumer = ItemRenderer.m_115184_(bufferSource, RenderType.m_110431_(getArmorResource(graveGuardian, itemstack, slot, null)), false, false);
                float r;
                float g;
                float b;
                // The date checks run in the order Halloween, Christmas, Easter, so the first
                // matching window decides the tint. For example, at Halloween the colour is (1,
                // 0.4, 0) and packedLight is replaced by 15728880, the same constant used for the
                // special helmet, so the entity's own light is ignored.
                if (TimeHelper.isDateAroundHalloween()) {
                    r = 1F;
                    g = 0.4F;
                    b = 0F;
                    packedLight = 15728880;
                } else if (TimeHelper.isDateAroundChristmas()) {
                    r = 1F;
                    g = 0F;
                    b = 0F;
                } else if (TimeHelper.isDateAroundEaster()) {
                    r = 1F;
                    g = 0F;
                    b = 1F;
                } else {
                    r = 0F;
                    g = 1F;
                    b = 1F;
                }
                armorModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, r, g, b, 1F);
                // A new trim is built on every armor draw; when no client level is available it is
                // null and no trim is drawn.
                ArmorTrim armortrim = getArmorTrim();
                if (armortrim != null) {
                    renderTrim(armoritem.m_40401_(), poseStack, bufferSource, packedLight, armortrim, model, slot == EquipmentSlot.LEGS);
                }
            }
        } else if (slot == EquipmentSlot.HEAD && itemstack.m_150930_(Items.f_42055_)) {
            renderSpecialHelmet(poseStack, bufferSource, graveGuardian, itemstack);
        }
    }

    @Nullable
    private ArmorTrim getArmorTrim() {
        // Registry access comes from the client level; if that is null, the Optional chain yields
        // null and the method returns null.
        RegistryAccess registryaccess = Optional.ofNullable(Minecraft.m_91087_().f_91073_).map(Level::m_9598_).orElse(null);
        if (registryaccess != null) {
            ResourceKey<TrimMaterial> rkTrimMaterial;
            ResourceKey<TrimPattern> rkTrimPattern;
            // EASTER and APRIL_FOOLS share one material and pattern, and every event not listed
            // falls through to the default pair.
            switch (TimeHelper.getSpecialEvent()) {
                case CHRISTMAS:
                    rkTrimMaterial = TrimMaterials.f_265905_;
                    rkTrimPattern = TrimPatterns.f_265941_;
                    break;
                case EASTER:
                case APRIL_FOOLS:
                    rkTrimMaterial = TrimMaterials.f_265872_;
                    rkTrimPattern = TrimPatterns.f_265901_;
                    break;
                case HALLOWEEN:
                    rkTrimMaterial = TrimMaterials.f_265969_;
                    rkTrimPattern = TrimPatterns.f_276510_;
                    break;
                default:
                    rkTrimMaterial = TrimMaterials.f_265937_;
                    rkTrimPattern = TrimPatterns.f_266074_;
            }
            // Both keys are resolved against the level's trim material and trim pattern registries
            // to build the trim.
            return new ArmorTrim(registryaccess.m_255025_(Registries.f_266076_).m_255043_(rkTrimMaterial), registryaccess.m_255025_(Registries.f_266063_).m_255043_(rkTrimPattern));
        }
        return null;
    }

    /**
     * The legs flag selects which of the trim's two sprite lookups is used for the armor's
     * material, and the trim is drawn untinted with colour (1, 1, 1, 1).
     */
    private void renderTrim(ArmorMaterial materialIn, PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn, ArmorTrim armorTrim, Model model, boolean legs) {
        TextureAtlasSprite textureatlassprite = this.armorTrimAtlas.m_118316_(legs ? armorTrim.m_267774_(materialIn) : armorTrim.m_267606_(materialIn));
        VertexConsumer vertexconsumer = textureatlassprite.m_118381_(bufferSource.m_6299_(Sheets.m_266442_()));
        model.m_7695_(poseStack, vertexconsumer, packedLightIn, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
    }

    /**
     * The first and last pose-stack calls bracket the head transforms so they apply only to this
     * item, which is drawn in the HEAD display context with the fixed light 15728880.
     */
    private void renderSpecialHelmet(PoseStack poseStack, MultiBufferSource bufferSource, T graveGuardian, ItemStack headStack) {
        poseStack.m_85836_();
        this.m_117386_().m_5585_().m_104299_(poseStack);
        CustomHeadLayer.m_174483_(poseStack, false);
        this.itemInHandRenderer.m_269530_(graveGuardian, headStack, ItemDisplayContext.HEAD, false, poseStack, bufferSource, 15728880);
        poseStack.m_85849_();
    }

    /**
     * LEGS maps to the inner model; every other slot, HEAD included, maps to the outer one.
     */
    private SkeletonModel<T> getArmorModel(EquipmentSlot slot) {
        return slot == EquipmentSlot.LEGS ? this.innerModel : this.outerModel;
    }

    /**
     * Halloween is checked before Christmas and Christmas before Easter; when no window matches,
     * the fallback ItemStack.f_41583_ is returned.
     */
    private ItemStack getSpecialHelmet() {
        return TimeHelper.isDateAroundHalloween() ? HALLOWEEN_HELMET.get() : TimeHelper.isDateAroundChristmas() ? CHRISTMAS_HELMET.get() : TimeHelper.isDateAroundEaster() ? EASTER_MASK.get() : ItemStack.f_41583_;
    }

    /**
     * Each seasonal head stack is created on first use, and the same instance is returned on every
     * later call and shared by all guardians.
     */
    private static final Supplier<ItemStack> HALLOWEEN_HELMET = Suppliers.memoize(Items.f_42055_::m_7968_);
    private static final Supplier<ItemStack> CHRISTMAS_HELMET = Suppliers.memoize(ModItems.christmas_hat::m_7968_);
    private static final Supplier<ItemStack> EASTER_MASK = Suppliers.memoize(ModItems.rabbit_mask::m_7968_);
}
