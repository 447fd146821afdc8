// Stand-in for the game's trade offer: what it costs, what it gives, how often it can be used.
package net.minecraft.world.item.trading;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack baseCostA, costB, result;
    private int uses;
    private final int maxUses, xp;

    public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCostA, costB, result, 0, maxUses, xp);
    }

    private MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int uses, int maxUses, int xp) {
        this.baseCostA = baseCostA;
        this.costB = costB;
        this.result = result;
        this.uses = uses;
        this.maxUses = maxUses;
        this.xp = xp;
    }

    public MerchantOffer(CompoundTag tag) {
        this(ItemStack.m_41712_(tag.m_128469_("buy")), ItemStack.m_41712_(tag.m_128469_("buyB")), ItemStack.m_41712_(tag.m_128469_("sell")),
                tag.m_128451_("uses"), tag.m_128451_("maxUses"), tag.m_128451_("xp"));
    }

    public ItemStack m_45352_() { return baseCostA; }
    public ItemStack m_45364_() { return costB; }
    public ItemStack m_45368_() { return result; }
    public int m_45371_() { return uses; }
    public int m_45373_() { return maxUses; }
    public boolean m_45380_() { return uses >= maxUses; }
    public void m_45374_() { uses++; }

    public CompoundTag m_45377_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("buy", baseCostA.m_41739_(new CompoundTag()));
        tag.m_128365_("buyB", costB.m_41739_(new CompoundTag()));
        tag.m_128365_("sell", result.m_41739_(new CompoundTag()));
        tag.m_128405_("uses", uses);
        tag.m_128405_("maxUses", maxUses);
        tag.m_128405_("xp", xp);
        return tag;
    }
}
