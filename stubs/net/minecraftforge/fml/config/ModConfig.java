// Stand-in for the loader's mod config: a type and its specification.
package net.minecraftforge.fml.config;

public record ModConfig(ModConfig.Type getType, IConfigSpec<?> getSpec) {
	public enum Type { COMMON, CLIENT, SERVER }
}
