package ovh.corail.tombstone.mixin.accessor;

import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Opens the villager's private level-up, so a villager can be raised one career level.
 */
@Mixin(Villager.class)
public interface VillagerAccessor {
    @Invoker
    void callIncreaseMerchantCareer();
}
