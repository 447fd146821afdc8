/*
 * Defines a consumable dust that, on the server, moves its user backwards away from where they are
 * facing and hands the result to a subclass hook. Right-clicking a block goes through the same use
 * path as right-clicking the air. The use path first checks a cooldown that is shared across
 * items. It then tries a safe spot 8 blocks behind the player and then one 3 blocks behind. If
 * neither works, the player stays where they are. Either way the hook, an advancement trigger,
 * item consumption and a 10-second cooldown follow.
 */
package ovh.corail.tombstone.item;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import ovh.corail.tombstone.helper.EntityHelper;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.Location;
import ovh.corail.tombstone.helper.SpawnHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModTriggers;

public abstract class ItemMagicDust extends ItemGeneric {
    protected ItemMagicDust(String name, BooleanSupplier supplierEnabled) {
        super(name, supplierEnabled);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return super.m_7626_(stack).m_6879_().m_6270_(StyleType.MESSAGE_SPECIAL);
    }

    @Override
    protected void addTooltipInfo(ItemStack stack, Level level, List<Component> tooltip) {
        // The description and usage lines use fixed dust_of_vanishing keys for every subclass, and
        // they are added before whatever the parent appends.
        tooltip.add(Component.m_237115_("tombstone.item.dust_of_vanishing.desc").m_6270_(StyleType.TOOLTIP_DESC));
        tooltip.add(Component.m_237115_("tombstone.item.dust_of_vanishing.use").m_6270_(StyleType.TOOLTIP_USE));
        super.addTooltipInfo(stack, level, tooltip);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_150930_(this)) {
            // While the shared cooldown is active, the stack is returned untouched: nothing plays,
            // nothing is consumed and the cooldown is not reset.
            if (EntityHelper.hasGlobalItemCooldown(player, this)) {
                return InteractionResultHolder.m_19096_(stack);
            }
            if (!level.m_5776_()) {
                Vec3 posVec = player.m_20182_();
                // The vertical part is removed before normalising, so looking steeply up or down
                // still gives a full-length horizontal direction. For example, a look vector (0.5,
                // -0.7, 0.5) becomes about (0.707, 0, 0.707).
                Vec3 lookVec = new Vec3(player.m_20154_().f_82479_, 0D, player.m_20154_().f_82481_).m_82541_();
                level.m_6263_(null, posVec.f_82479_, posVec.f_82480_, posVec.f_82481_, SoundEvents.f_11937_, SoundSource.PLAYERS, 0.5F, 0.5F);
                ServerLevel targetWorld = (ServerLevel) level;
                Location spawnPos = this.findBackwardLocation(targetWorld, posVec, lookVec, 8D);
                // The 3-block fallback runs when no safe place is found 8 blocks back, or when
                // another handler cancels the teleport event for that spot.
                if (spawnPos.isOrigin() || ForgeEventFactory.onEntityTeleportCommand(player, spawnPos.getX(), spawnPos.getY(), spawnPos.getZ()).isCanceled()) {
                    spawnPos = this.findBackwardLocation(targetWorld, posVec, lookVec, 3D);
                    // If the nearer spot exists but its teleport event is cancelled, it is
                    // discarded. An origin result from the 3-block search also stays origin, so
                    // both failures end in the same no-teleport case.
                    if (!spawnPos.isOrigin() && ForgeEventFactory.onEntityTeleportCommand(player, spawnPos.getX(), spawnPos.getY(), spawnPos.getZ()).isCanceled()) {
                        spawnPos = Location.ORIGIN;
                    }
                }
                if (spawnPos.isOrigin()) {
                    // With no usable spot, the player's current location is passed to the hook
                    // instead. The hook therefore always receives a real position.
                    spawnPos = new Location(player);
                } else {
                    Helper.teleport(player, spawnPos, targetWorld);
                }
                player.m_183634_();
                // The hook receives the position from before the teleport and the flattened
                // direction, along with the final spot.
                this.onTeleportBackward((ServerPlayer) player, posVec, lookVec, spawnPos);
                ModTriggers.USE_VANISHING.trigger((ServerPlayer) player);
                // One item is consumed only when this abilities flag is false. The cooldown below
                // is applied in every case.
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                EntityHelper.setGlobalItemCooldown(player, this, TimeHelper.tickFromSecond(10));
            }
            return InteractionResultHolder.m_19090_(stack);
        }
        return super.m_7203_(level, player, hand);
    }

    protected abstract void onTeleportBackward(ServerPlayer player, Vec3 posVec, Vec3 lookVec, Location spawnPos);

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.FAIL;
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        // Block clicks by a valid player reuse the normal use logic and turn its holder into a
        // plain result. All other users get FAIL.
        if (EntityHelper.isValidPlayer(context.m_43723_())) {
            return this.m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
        }
        return InteractionResult.FAIL;
    }

    /**
     * Subtracts range times the horizontal look direction on X and Z only. For example, a player
     * at (100, 64, 100) facing +X with range 8 gives (92, 64, 100). That block position then seeds
     * SpawnHelper's safe-place search, which returns origin when nothing is found.
     */
    private Location findBackwardLocation(ServerLevel level, Vec3 posVec, Vec3 lookVec, double range) {
        return new SpawnHelper(level, BlockPos.m_274446_(posVec.m_82492_(lookVec.f_82479_ * range, 0, lookVec.f_82481_ * range))).findSafePlace(2, true);
    }
}
