package ovh.corail.tombstone.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.EffectHelper;
import ovh.corail.tombstone.helper.Location;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.network.CMessageSmokeColumn;
import ovh.corail.tombstone.network.PacketHandler;
import ovh.corail.tombstone.registry.ModEffects;

public class ItemDustOfVanishing extends ItemMagicDust {

    public ItemDustOfVanishing() {
        super("dust_of_vanishing", SharedConfigTombstone.allowed_magic_items.allowDustOfVanishing::get);
    }

    @Override
    protected void onTeleportBackward(ServerPlayer player, Vec3 posVec, Vec3 lookVec, Location spawnPos) {
        // The player gets diversion for 5 seconds, and the smoke column at posVec is sent to tracking
        // players and to the player.
        EffectHelper.addEffect(player, ModEffects.diversion, TimeHelper.tickFromSecond(5));
        PacketHandler.sendToAllTrackingPlayersAndSelf(new CMessageSmokeColumn(posVec), player);
    }
}
