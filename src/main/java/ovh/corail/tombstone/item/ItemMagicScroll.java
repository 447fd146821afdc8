/*
 * Implements a scroll that carries one potion effect in its NBT, as a "magic_effect" compound
 * holding an "id" string and an "amplifier" byte. Its name, tooltip, colour tint and casting all
 * decode that compound. A scroll with no effect gets a random allowed one when loot is generated.
 * It is also re-rolled once per minute while in an inventory if the stored effect cannot be
 * resolved. Casting scales the duration by the rune_inscriber perk. Ancient scrolls apply the
 * effect to nearby valid allies and the caster, while others apply it to one target or the caster.
 */
package ovh.corail.tombstone.item;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.StringUtil;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.IModInfo;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.ModTombstone;
import ovh.corail.tombstone.api.capability.ISoulConsumer;
import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.LangKey;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.RegistryHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.loot.IDelayedNBTLoot;
import ovh.corail.tombstone.registry.ModPerks;
import ovh.corail.tombstone.registry.ModTriggers;

public class ItemMagicScroll extends ItemScroll implements IDelayedNBTLoot {
    private static final String MAGIC_EFFECT_NBT_TAG = "magic_effect";

    public ItemMagicScroll() {
        super("magic_scroll", getBuilder().m_41487_(64), SharedConfigTombstone.allowed_magic_items.allowMagicScroll::get);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // Builds "ancient_scroll_of" or "enchanted_scroll_of" with the effect name as its
        // argument. When no effect resolves, the parent's name is used.
        return this.getMagicEffectName(stack).<Component>map(effectName -> Component.m_237110_("tombstone.item." + (this.isAncient(stack) ? "ancient_" : "enchanted_") + "scroll_of", effectName).m_6270_(StyleType.MESSAGE_SPECIAL)).orElse(super.m_7626_(stack));
    }

    @Override
    protected void addTooltipInfo(ItemStack stack, Level level, List<Component> tooltip) {
        this.getMagicEffect(stack).ifPresent(effectInstance -> {
            this.addEffectInfo(tooltip, effectInstance.m_19544_());
            tooltip.add((this.isAncient(stack) ? LangKey.MESSAGE_AREA_BUFF : LangKey.MESSAGE_USEABLE_ON_ALLY).getText().m_130948_(StyleType.EFFECT_DESCRIPTION));
            this.addItemUse(tooltip, LangKey.ITEM_SCROLL_BUFF_USE2);

            // The effect's registry namespace is looked up among the loaded mods. The origin line
            // is added only if that mod is found and has a display name.
            Optional.ofNullable(RegistryHelper.getRegistryName(effectInstance.m_19544_()))
                    .map(ResourceLocation::m_135827_)
                    .flatMap(modid -> ModList.get().getModContainerById(modid)
                            .map(ModContainer::getModInfo)
                            .map(IModInfo::getDisplayName))
                    .ifPresent(modName -> tooltip.add(Component.m_237113_("[effect added by %s]".formatted(modName)).m_130948_(StyleType.EFFECT_DESCRIPTION)));

            if (!effectInstance.m_19544_().m_8093_()) {
                // Shows the duration the local client player would get. For example, a configured
                // 1200 ticks with perk level 2 gives floor(1200 × 1.2) = 1440 ticks, which is then
                // formatted. It is skipped for effects with the flag that also makes
                // getMagicEffect use a 1-tick duration.
                tooltip.add(Component.m_237113_("(" + StringUtil.m_14404_(Mth.m_14143_(SharedConfigTombstone.magic_item.scrollDuration.get() * (1f + EntityHelper.getPerkLevelWithBonus(ModTombstone.PROXY.getClientPlayer(), ModPerks.rune_inscriber) * 0.1f))) + ")").m_6270_(StyleType.MESSAGE_SPELL));
            }
        });
        super.addTooltipInfo(stack, level, tooltip);
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output toAdd) {}

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Runs only on the server and only at one-minute intervals for the holding entity. An
        // empty name means there is no compound or the id is unregistered, so unknown effects are
        // replaced too.
        if (!level.m_5776_() && stack.m_150930_(this) && TimeHelper.atInterval(entity, TimeHelper.tickFromMinute(1)) && this.getMagicEffectName(stack).isEmpty()) {
            this.setRandomMagicEffect(stack);
        }
    }

    @Override
    public boolean isEnchanted(ItemStack stack) {
        // Always reports as enchanted, whatever the stack's NBT holds.
        return true;
    }

    @Override
    public boolean canEnchant(Level level, BlockPos gravePos, Player player, ItemStack stack) {
        // Scrolls are never valid for grave enchanting, and setEnchant below always fails, to
        // match.
        return false;
    }

    @Override
    public ISoulConsumer.ConsumeResult setEnchant(Level level, BlockPos gravePos, ServerPlayer player, ItemStack stack, int soulStrength) {
        return ISoulConsumer.ConsumeResult.fail();
    }

    @Override
    protected boolean doEffects(ServerLevel level, ServerPlayer player, ItemStack stack, @Nullable LivingEntity target) {
        // Returning false when no effect is stored tells the caller that nothing was cast.
        @Nullable MobEffectInstance effectInstance = this.getMagicEffect(stack).orElse(null);
        if (effectInstance == null) {
            return false;
        }
        Component effectName = effectInstance.m_19544_().m_19482_().m_6879_().m_6270_(StyleType.MESSAGE_SPECIAL);
        // Scales the fresh instance's duration. For example, 600 ticks at perk level 3 gives
        // floor(600 × 1.3) = 780.
        effectInstance.f_19503_ = Mth.m_14143_(effectInstance.f_19503_ * (1f + EntityHelper.getPerkLevelWithBonus(player, ModPerks.rune_inscriber) * 0.1f));
        if (this.isAncient(stack)) {
            // Searches the caster's bounding box widened by 3 blocks on X and Z but not
            // vertically. The caster is excluded, and only living, alive entities that
            // isTargetForCasting accepts are kept.
            List<LivingEntity> allies = level.m_6249_(player, player.m_20191_().m_82377_(3D, 0D, 3D), e -> e != null && e.m_6084_())
                    .stream()
                    .filter(LivingEntity.class::isInstance)
                    .map(LivingEntity.class::cast)
                    .filter(e -> this.isTargetForCasting(player, e))
                    .toList();
            allies.forEach(e -> {
                // Each entity gets its own copy of the instance so that shared effect state is not
                // mutated.
                EffectHelper.addEffect(e, new MobEffectInstance(effectInstance));
                if (EntityHelper.isValidServerPlayer(e)) {
                    LangKey.MESSAGE_SPELL_CAST_ON_YOU.sendMessage((ServerPlayer) e, StyleType.MESSAGE_SPELL, effectName);
                }
            });
            // Fires with the number of allies, which may be zero. The caster is always buffed
            // after the allies.
            ModTriggers.CAST_ON_ALLY.trigger(player, allies.size());
            EffectHelper.addEffect(player, new MobEffectInstance(effectInstance));
            LangKey.MESSAGE_SPELL_CAST_AROUND.sendMessage(player, StyleType.MESSAGE_SPELL, effectName);
        } else {
            if (target == null) {
                // With no target, the scroll is self-cast and the ally trigger and target message
                // are skipped.
                target = player;
            }
            EffectHelper.addEffect(target, new MobEffectInstance(effectInstance));
            if (EntityHelper.isValidServerPlayer(target)) {
                LangKey.MESSAGE_SPELL_CAST_ON_YOU.sendMessage((ServerPlayer) target, StyleType.MESSAGE_SPELL, effectName);
            }
            if (!target.equals(player)) {
                ModTriggers.CAST_ON_ALLY.trigger(player);
                LangKey.MESSAGE_SPELL_CAST_ON_TARGET.sendMessage(player, StyleType.MESSAGE_SPELL, effectName, target.m_7755_().m_6879_().m_6270_(StyleType.TOOLTIP_ITEM));
            }
        }
        return true;
    }

    public Optional<Component> getMagicEffectName(ItemStack stack) {
        // Unlike getMagicEffect, this does not check that the stack is this item.
        if (stack.m_41783_() != null && stack.m_41783_().m_128425_(MAGIC_EFFECT_NBT_TAG, Tag.TAG_COMPOUND)) {
            CompoundTag tagEffect = stack.m_41783_().m_128469_(MAGIC_EFFECT_NBT_TAG);
            @Nullable MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(tagEffect.m_128461_("id")));
            if (effect != null) {
                // The amplifier is stored as a signed byte. Masking with 0xFF reads it back as
                // 0..255, so a stored -56 becomes 200.
                int amplifier = tagEffect.m_128445_("amplifier") & 0xFF;
                if (amplifier > 0) {
                    // The potency suffix is shown for amplifier + 1. Amplifier 0 shows the bare
                    // name, and amplifier 1 appends the potency for 2.
                    return Optional.of(effect.m_19482_().m_6881_().m_130946_(" " + EffectHelper.getPotency(amplifier + 1)));
                }
                return Optional.of(effect.m_19482_());
            }
        }
        return Optional.empty();
    }

    public Optional<MobEffectInstance> getMagicEffect(ItemStack stack) {
        if (stack.m_150930_(this) && stack.m_41783_() != null && stack.m_41783_().m_128425_(MAGIC_EFFECT_NBT_TAG, Tag.TAG_COMPOUND)) {
            CompoundTag tagEffect = stack.m_41783_().m_128469_(MAGIC_EFFECT_NBT_TAG);
            @Nullable MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(tagEffect.m_128461_("id")));
            if (effect != null) {
                // The duration is 1 tick for flagged effects and the configured scroll duration
                // for all others. Perk scaling happens later, in doEffects.
                return Optional.of(new MobEffectInstance(effect, effect.m_8093_() ? 1 : SharedConfigTombstone.magic_item.scrollDuration.get(), tagEffect.m_128445_("amplifier") & 0xFF));
            }
        }
        return Optional.empty();
    }

    public ItemStack setRandomMagicEffect(ItemStack stack) {
        // Excludes effects registered under the "tombstone" namespace and those rejected by
        // isAllowedEffect. If nothing remains, the effect is null and the stack is returned
        // unchanged.
        @Nullable MobEffect effect = Helper.getRandomInList(ForgeRegistries.MOB_EFFECTS.getEntries().stream()
                .filter(entry -> !entry.getKey().m_135782_().m_135827_().equals("tombstone"))
                .map(Map.Entry::getValue)
                .filter(EffectHelper::isAllowedEffect)
                .toList()).orElse(null);
        return this.setMagicEffect(stack, effect, EffectHelper.RANDOM_EFFECT_LEVEL.apply(Helper.RANDOM));
    }

    public ItemStack setMagicEffect(ItemStack stack, @Nullable MobEffect effect, int amplifier) {
        if (stack.m_150930_(this) && effect != null) {
            CompoundTag tagEffect = new CompoundTag();
            tagEffect.m_128359_("id", RegistryHelper.getRegistryString(effect));
            // Narrowed to a byte. Values 0..255 round-trip through the 0xFF mask on reading, while
            // larger values wrap.
            tagEffect.m_128344_("amplifier", (byte) amplifier);
            stack.m_41784_().m_128365_(MAGIC_EFFECT_NBT_TAG, tagEffect);
        }
        return stack;
    }

    public int getColor(ItemStack stack, int tint) {
        // Only tint layers 1 and 2 are coloured. Every other layer, and any stack with no
        // resolvable effect, gets -1.
        if ((tint == 1 || tint == 2) && stack.m_41783_() != null && stack.m_41783_().m_128425_(MAGIC_EFFECT_NBT_TAG, Tag.TAG_COMPOUND)) {
            CompoundTag tagEffect = stack.m_41783_().m_128469_(MAGIC_EFFECT_NBT_TAG);
            @Nullable MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(tagEffect.m_128461_("id")));
            if (effect != null) {
                if (tint == 2) {
                    return effect.m_19484_();
                }
                float[] colors = Helper.getRGBColor3F(effect.m_19484_());
                // Layer 1 packs the inverse of each component c from getRGBColor3F as (int) ((1 -
                // c) × 255), into red, green and blue bytes.
                return 0x10000 * (int) ((1 - colors[0]) * 255.0F) +
                        0x100 * (int) ((1 - colors[1]) * 255.0F) +
                        (int) ((1 - colors[2]) * 255.0F);
            }
        }
        return -1;
    }

    @Override
    protected boolean canAffectTarget(ItemStack stack, LivingEntity target) {
        // Ancient scrolls never take a single target. Undead targets are refused for one specific
        // effect, and the target's own applicability check must also pass.
        return !this.isAncient(stack) && this.getMagicEffect(stack).map(e -> (!EntityHelper.isUndead(target) || e.m_19544_() != MobEffects.f_19601_) && target.m_7301_(e)).orElse(false);
    }

    @Override
    public ItemStack onDelayedLoot(ItemStack stack, CompoundTag tag, LootContext context) {
        // Loot ignores the given tag and always rolls a random effect.
        return this.setRandomMagicEffect(stack);
    }

    public ItemStack createAncient() {
        // Ancient scrolls are plain new stacks whose only mark is an "ancient" boolean tag. They
        // have no effect until one is assigned.
        return NBTStackHelper.setBoolean(new ItemStack(this), "ancient", true);
    }
}
