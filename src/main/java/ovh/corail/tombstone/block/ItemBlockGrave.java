package ovh.corail.tombstone.block;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import ovh.corail.tombstone.helper.EngravableHelper;
import ovh.corail.tombstone.registry.ModBlocks;

/**
 * The item of a grave block. Its stack may carry the texture (applied to the placed block state)
 * and an engraved owner name (recorded by the placed grave).
 */
public class ItemBlockGrave extends BlockItem {
    public ItemBlockGrave(BlockGraveBase block) {
        super(block, new Item.Properties());
    }

    public static ItemStack createDecorativeStack(GraveModel graveModel, ModelTexture texture, String owner) {
        ItemStack stack = new ItemStack(ModBlocks.DECORATIVE_GRAVES.get(graveModel));
        if (texture != ModelTexture.NORMAL) {
            CompoundTag stateTag = new CompoundTag();
            stateTag.m_128359_(BlockGraveBase.MODEL_TEXTURE.m_61708_(), texture.m_7912_());
            stack.m_41784_().m_128365_("BlockStateTag", stateTag);
        }
        return EngravableHelper.setEngravedName(stack, owner);
    }
}
