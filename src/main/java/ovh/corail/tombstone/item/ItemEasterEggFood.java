/*
 * Defines an edible item whose eating animation is used and whose consumption gives a server-side
 * player two mod effects, each for TimeHelper.tickFromMinute(5) ticks. Its tooltip adds a
 * description line keyed off the stack's description id, and its displayed name is restyled. It
 * contributes no stacks to the creative tab.
 */
package ovh.corail.tombstone.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.StyleType;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModEffects;

public class ItemEasterEggFood extends ItemGeneric {
    public ItemEasterEggFood() {
        // The food builder is passed through getBuilder().m_41489_ so the item's base properties
        // carry it. Its numeric argument is kept as given.
        super("easter_egg_food", getBuilder().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38766_().m_38765_().m_38767_()));
    }

    @Override
    protected void addTooltipInfo(ItemStack stack, Level world, List<Component> tooltip) {
        // The ".desc" line is added before the parent's lines, so it appears above them.
        tooltip.add(Component.m_237115_(m_5671_(stack) + ".desc").m_6270_(StyleType.TOOLTIP_DESC));
        super.addTooltipInfo(stack, world, tooltip);
    }

    @Override
    public void fillItemCategory(CreativeModeTab.Output toAdd) { }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The name is taken from the parent and only copied and restyled, so its text does not
        // change.
        return super.m_7626_(stack).m_6879_().m_6270_(StyleType.MESSAGE_SPECIAL);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
        // The parent runs first and the same stack is returned; only a ServerPlayer gets the
        // effects, both with the same duration and 0 arguments.
        super.m_5922_(stack, world, entity);
        if (entity instanceof ServerPlayer serverPlayer) {
            EffectHelper.addEffect(serverPlayer, ModEffects.preservation, TimeHelper.tickFromMinute(5), 0);
            EffectHelper.addEffect(serverPlayer, ModEffects.ghostly_shape, TimeHelper.tickFromMinute(5), 0);
        }
        return stack;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        // This is reported for every stack of this item.
        return UseAnim.EAT;
    }
}
