// Stand-in for the game's player: name, inventory, messages it is sent.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21205_() { return inventory.m_36056_(); }
    public Component m_7755_() { return Component.m_237113_(name); }
    public String getScoreboardName() { return name; }
    @Override public void m_213846_(Component message) { messages.add(message); }
}
