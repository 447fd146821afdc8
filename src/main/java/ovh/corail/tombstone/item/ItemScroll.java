package ovh.corail.tombstone.item;

import java.util.function.BooleanSupplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.api.capability.ISoulConsumer;
import ovh.corail.tombstone.capability.SoulConsumerProvider;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.TamableType;

/**
 * A scroll cast on an ally or on oneself; an ancient scroll ("ancient" tag) is cast on the area.
 * Scrolls take souls from graves from the offhand, since the main hand casts them.
 */
public abstract class ItemScroll extends ItemCastableMagic implements ISoulConsumer {
    protected ItemScroll(String name, Item.Properties builder, BooleanSupplier supplierEnabled) {
        super(name, builder, supplierEnabled);
    }

    public boolean isAncient(ItemStack stack) {
        return stack.m_150930_(this) && NBTStackHelper.getBoolean(stack, "ancient");
    }

    @Override
    public boolean isUsingOffhandToEnchant() {
        return true;
    }

    @Override
    protected CastingTarget getCastingTarget(ItemStack stack) {
        return isAncient(stack) ? CastingTarget.AREA : CastingTarget.TARGET_OR_SELF;
    }

    /**
     * Allies: other players, and the creatures the player tamed or befriended.
     */
    @Override
    protected boolean isTargetForCasting(Player player, @Nullable LivingEntity target) {
        return target != null && target != player && target.m_6084_() && (target instanceof Player || TamableType.isTamedBy(player, target));
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new SoulConsumerProvider(this);
    }
}
