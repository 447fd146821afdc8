// Stand-in for the game's command source: who runs a command, where, with what permission, and where feedback goes.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class CommandSourceStack implements SharedSuggestionProvider {
	private static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.player"));
	@Nullable private final Entity entity;
	private final ServerLevel level;
	private final MinecraftServer server;
	private final int permissionLevel;

	public CommandSourceStack(@Nullable Entity entity, ServerLevel level, MinecraftServer server, int permissionLevel) {
		this.entity = entity;
		this.level = level;
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	@Nullable public Entity m_81373_() { return entity; }
	@Nullable public ServerPlayer m_230896_() { return entity instanceof ServerPlayer p ? p : null; }
	public ServerPlayer m_81375_() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer p) return p;
		throw ERROR_NOT_PLAYER.create();
	}
	public MinecraftServer m_81377_() { return server; }
	public boolean m_6761_(int level) { return permissionLevel >= level; }

	/** Feedback goes to the entity running the command, as a system message. */
	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		// In this stub, allowLogging is ignored: nothing is broadcast to operators or logged as
		// the game does. With no entity, the message is dropped.
		if (entity != null) entity.m_213846_(message.get());
	}

	public void m_81352_(Component message) {
		if (entity != null) entity.m_213846_(Component.m_237119_().m_7220_(message).m_130940_(ChatFormatting.RED));
	}
}
