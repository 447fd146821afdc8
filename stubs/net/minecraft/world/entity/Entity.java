// Stand-in for the game's entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    protected Level level;
    protected UUID uuid = UUID.randomUUID();

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public void m_213846_(Component message) {}
}
