// Stand-in for the command library's message: a text shown to the user.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
