/*
 * A magic dust whose backward-teleport hook leaves a short-lived wall of powder snow at posVec,
 * the spot the player left. It lines up cells across the player's facing and stacks them three
 * high. It keeps only free cells, fills them, and schedules their clearing 10 seconds later.
 */
package ovh.corail.tombstone.item;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import ovh.corail.tombstone.config.SharedConfigTombstone;
import ovh.corail.tombstone.helper.CallbackHandler;
import ovh.corail.tombstone.helper.Location;
import ovh.corail.tombstone.helper.TimeHelper;

public class ItemDustOfFrost extends ItemMagicDust {

    public ItemDustOfFrost() {
        super("dust_of_frost", SharedConfigTombstone.allowed_magic_items.allowDustOfFrost::get);
    }

    @Override
    protected void onTeleportBackward(ServerPlayer player, Vec3 posVec, Vec3 lookVec, Location spawnPos) {
        Level level = player.m_9236_();
        Set<BlockPos> positions = new HashSet<>();
        // The horizontal part of the look vector is combined with (0, 1, 0) and scaled by 0.5.
        // Steps i = 1 to 4 then apply that vector and its negation, so for a unit-length result
        // the line reaches 2 blocks to each side.
        final Vec3 crossVec = new Vec3(player.m_20154_().f_82479_, 0D, player.m_20154_().f_82481_).m_82541_().m_82537_(new Vec3(0D, 1D, 0D)).m_82490_(0.5D);
        positions.add(BlockPos.m_274446_(posVec));
        // Neighbouring half-block offsets often fall in the same block, and the HashSet keeps each
        // block once.
        IntStream.rangeClosed(1, 4).forEach(i -> {
            positions.add(BlockPos.m_274446_(posVec.m_82549_(crossVec.m_82490_(i))));
            positions.add(BlockPos.m_274446_(posVec.m_82549_(crossVec.m_82490_(i).m_82548_())));
        });
        // add 2 blocks above each position
        positions.stream().toList().forEach(pos -> {
            // Walking a toList() snapshot lets the loop add cells above without iterating the set
            // it is changing.
            positions.add(pos.m_7494_());
            positions.add(pos.m_6630_(2));
        });
        // keep only air or replaceable blocks
        positions.removeIf(pos -> {
            BlockState state = level.m_8055_(pos);
            return !state.m_60795_() && !state.m_247087_();
        });
        BlockState powderState = Blocks.f_152499_.m_49966_();
        // The callback below keeps using positions. After 10 seconds it clears only cells still holding
        // powder snow, so blocks changed in the meantime stay.
        positions.forEach(pos -> level.m_46597_(pos, powderState));
        // later, turn the remaining powder snow back into air
        CallbackHandler.addCallback(TimeHelper.tickFromSecond(10), () -> positions.stream().filter(pos -> level.m_8055_(pos).m_60713_(Blocks.f_152499_)).forEach(pos -> level.m_46597_(pos, Blocks.f_50016_.m_49966_())));
    }
}
