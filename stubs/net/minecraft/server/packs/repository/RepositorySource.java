// Stand-in for the game's pack finder: offers packs to the pack list.
package net.minecraft.server.packs.repository;

import java.util.function.*;

@FunctionalInterface
public interface RepositorySource {
	void m_7686_(Consumer<Pack> packs);
}
