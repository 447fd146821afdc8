// Stand-in for the login library's player profile: an id and a name.
package com.mojang.authlib;

import java.util.*;

public class GameProfile {
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() { return id; }
	public String getName() { return name; }
}
