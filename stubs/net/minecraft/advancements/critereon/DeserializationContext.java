// Stand-in for the game's context for reading criteria from an advancement file.
package net.minecraft.advancements.critereon;

public class DeserializationContext {}
