package ovh.corail.tombstone.tileentity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import ovh.corail.tombstone.block.BlockDecorativeGrave;
import ovh.corail.tombstone.block.SoulType;
import ovh.corail.tombstone.helper.Helper;
import ovh.corail.tombstone.helper.NBTStackHelper;
import ovh.corail.tombstone.helper.TimeHelper;
import ovh.corail.tombstone.registry.ModBlocks;

/**
 * The owner of a decorative grave, and the clock that lets a soul come to an empty grave: every
 * five minutes, one chance in four (a strong soul one time in ten).
 */
public class BlockEntityDecorativeGrave extends BlockEntity {
    private static final int SOUL_CHANCE = 4;
    @Nullable
    private UUID ownerId = null;
    private String ownerName = "";
    private long ownerTime = 0L;
    private int soulCheckCountdown = TimeHelper.tickFromMinute(5);

    public BlockEntityDecorativeGrave(BlockPos pos, BlockState state) {
        super(ModBlocks.tile_decorative_grave, pos, state);
    }

    public void setOwner(@Nullable UUID ownerId, String ownerName, long time) {
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.ownerTime = time;
        m_6596_();
    }

    /**
     * A grave with no owner recorded belongs to everybody. Otherwise the owner is the recorded
     * player, or, when only a name was recorded, the player with that name.
     */
    public boolean isOwner(Player player) {
        if (ownerId != null) {
            return ownerId.equals(player.m_36316_().getId());
        }
        return ownerName.isEmpty() || ownerName.equals(player.m_36316_().getName());
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void resetCheckSoul() {
        soulCheckCountdown = TimeHelper.tickFromMinute(5);
    }

    /**
     * The soul is shown by the block state's model; nothing runs on the client.
     */
    public static void clientTick(Level level, BlockPos pos, BlockState state, BlockEntityDecorativeGrave grave) {
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, BlockEntityDecorativeGrave grave) {
        if (--grave.soulCheckCountdown > 0) {
            return;
        }
        grave.resetCheckSoul();
        if (!state.m_61143_(BlockDecorativeGrave.SOUL_TYPE).hasSoul() && Helper.RANDOM.nextInt(SOUL_CHANCE) == 0) {
            level.m_7731_(pos, state.m_61124_(BlockDecorativeGrave.SOUL_TYPE, Helper.RANDOM.nextInt(10) == 0 ? SoulType.STRONG : SoulType.WEAK), 3);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        NBTStackHelper.setUUID(tag, "owner_id", ownerId);
        tag.m_128359_("owner_name", ownerName);
        tag.m_128356_("owner_time", ownerTime);
        tag.m_128405_("soul_check", soulCheckCountdown);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        ownerId = NBTStackHelper.getUUID(tag, "owner_id").orElse(null);
        ownerName = tag.m_128461_("owner_name");
        ownerTime = tag.m_128454_("owner_time");
        if (tag.m_128425_("soul_check", 99)) {
            soulCheckCountdown = tag.m_128451_("soul_check");
        }
    }
}
