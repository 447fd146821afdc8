// Stand-in for the body-part health mod's event fired when damage is spread over a player's body parts.
package ichttt.mods.firstaid.api.event;

import ichttt.mods.firstaid.api.damagesystem.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;

/**
 * FirstAid's event is shown only as a cancellable player event with three fields.
 */
@Cancelable
public class FirstAidLivingDamageEvent extends PlayerEvent {
	private final AbstractPlayerDamageModel afterDamage;
	private final AbstractPlayerDamageModel beforeDamage;
	private final DamageSource source;

	public FirstAidLivingDamageEvent(Player player, AbstractPlayerDamageModel afterDamage, AbstractPlayerDamageModel beforeDamage, DamageSource source) {
		super(player);
		this.afterDamage = afterDamage;
		this.beforeDamage = beforeDamage;
		this.source = source;
	}

	public AbstractPlayerDamageModel getAfterDamage() { return afterDamage; }
	public AbstractPlayerDamageModel getBeforeDamage() { return beforeDamage; }
	public DamageSource getSource() { return source; }
}
