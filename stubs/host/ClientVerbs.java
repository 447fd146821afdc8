// Stand-in for the game's network and client drawing around the mods: the console's send and render verbs.
package host;

import com.mojang.blaze3d.vertex.*;
import java.lang.reflect.*;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.*;

class ClientVerbs {
	static void register(Host host) {
		host.verb("send", (args, out) -> send(host, args));
		host.verb("render", (args, out) -> render(host, args, out));
		host.verb("recipes", (args, out) -> recipes(out));
	}

	/** A registered message built from the words (a record's parts in turn) and sent as registered: to Dev's client, which first makes its own copy of each server entity it lacks, or to the server. */
	private static void send(Host host, String[] args) {
		Class<?> type = SimpleChannel.registered.keySet().stream().filter(c -> args.length > 0 && c.getSimpleName().equals(args[0])).findFirst()
				.orElseThrow(() -> new Host.UsageException("usage: send <message class> <its parts>"));
		Object message;
		try {
			message = parse(type, new ArrayDeque<>(Arrays.asList(args).subList(1, args.length)));
		} catch (RuntimeException | ReflectiveOperationException e) {
			throw new Host.UsageException("bad parts: " + e);
		}
		SimpleChannel channel = SimpleChannel.registered.get(type);
		if (channel.toServer(type)) {
			channel.sendToServer(message);
		} else {
			// Here missing entities are copied from their saved tags only when a message goes to
			// the client; the game's server keeps client copies in step by sending its own spawn
			// packets as entities come into range.
			for (Entity entity : host.level.entities) {
				Entity copy = host.clientLevel.m_6815_(entity.m_19879_()) == null ? entity.m_6095_().m_20615_(host.clientLevel) : null;
				if (copy == null) continue;
				copy.m_20258_(entity.m_20240_(new CompoundTag()));
				copy.m_20234_(entity.m_19879_());
				host.clientLevel.m_7967_(copy);
			}
			channel.send(PacketDistributor.PLAYER.with(() -> host.player), message);
		}
	}

	private static Object parse(Class<?> type, Deque<String> words) throws ReflectiveOperationException {
		if (type == int.class) return Integer.decode(words.pop());
		if (type == boolean.class) return Boolean.parseBoolean(words.pop());
		if (type.isEnum()) return type.getMethod("valueOf", String.class).invoke(null, words.pop().toUpperCase());
		if (type == Vec3.class) return new Vec3(Double.parseDouble(words.pop()), Double.parseDouble(words.pop()), Double.parseDouble(words.pop()));
		if (type == BlockPos.class) return new BlockPos(Integer.parseInt(words.pop()), Integer.parseInt(words.pop()), Integer.parseInt(words.pop()));
		if (!type.isRecord()) throw new IllegalArgumentException("no words for " + type.getSimpleName());
		RecordComponent[] parts = type.getRecordComponents();
		Object[] values = new Object[parts.length];
		for (int i = 0; i < parts.length; i++) values[i] = parse(parts[i].getType(), words);
		Constructor<?> constructor = type.getDeclaredConstructor(Arrays.stream(parts).map(RecordComponent::getType).toArray(Class[]::new));
		constructor.setAccessible(true);
		return constructor.newInstance(values);
	}

	/** The entity's registered renderer draws it; a vertex prints with its render type, position, colour and light (like ones in a row counted). */
	private static void render(Host host, String[] args, List<String> out) {
		Entity entity = host.level.m_6815_(Host.number(args, 0, -1));
		if (entity == null) throw new Host.UsageException("usage: render <entity#>");
		EntityRendererProvider provider = EntityRenderers.f_174031_.get(entity.m_6095_());
		if (provider == null) throw new Host.UsageException("no renderer for " + entity.m_6095_());
		EntityRenderer renderer = provider.m_174009_(new EntityRendererProvider.Context(new ItemInHandRenderer(new ItemRenderer()), new EntityModelSet(), new ModelManager()));
		List<String> drawn = new ArrayList<>();
		renderer.m_7392_(entity, 0F, 1F, new PoseStack(), type -> (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) ->
				drawn.add(String.format("%s at %.2f %.2f %.2f colour %.2f %.2f %.2f light %d", type, x, y, z, r, g, b, light)), 15728880);
		for (int i = 0, n; i < drawn.size(); i += n) {
			for (n = 1; i + n < drawn.size() && drawn.get(i + n).equals(drawn.get(i)); n++);
			out.add(drawn.get(i) + (n > 1 ? " x" + n : ""));
		}
	}

	private static final Map<IRecipeCategory, List<Object>> recipes = new LinkedHashMap<>();

	/** Each category drawn, then its recipes' slots and drawing. */
	private static void recipes(List<String> out) {
		recipes.forEach((category, list) -> {
			GuiGraphics graphics = new GuiGraphics();
			category.getIcon().draw(graphics, 0, 0);
			category.getBackground().draw(graphics, 0, 0);
			out.add(category.getRecipeType().uid() + ": " + category.getTitle() + ", " + graphics.drawn);
			for (Object recipe : list) {
				Slots slots = new Slots();
				// JEI passes a real focus group here and a real slots view to draw below, never
				// null as this does.
				category.setRecipe(slots, recipe, null);
				graphics.drawn.clear();
				category.draw(recipe, null, graphics, 0, 0);
				out.add("  " + slots + ", " + graphics.drawn);
			}
		});
	}

	private static class Slots extends ArrayList<String> implements IRecipeLayoutBuilder, IRecipeSlotBuilder {
		public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) { add(role + " " + x + " " + y); return this; }
		public IRecipeSlotBuilder addIngredients(Ingredient i) { set(size() - 1, get(size() - 1) + " " + Arrays.toString(i.m_43908_())); return this; }
		public IRecipeSlotBuilder addItemStack(ItemStack stack) { return addIngredients(Ingredient.m_43927_(stack)); }
	}

	/** The recipe viewer, started as Dev's client joins: plugins found (one per id) add categories, then recipes. */
	static class RecipeViewer implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
		void start(List<Class<?>> classes) {
			recipes.clear();
			Map<ResourceLocation, IModPlugin> plugins = new LinkedHashMap<>();
			try {
				for (Class<?> type : classes) {
					if (type.isAnnotationPresent(JeiPlugin.class) && type.getConstructor().newInstance() instanceof IModPlugin plugin) plugins.put(plugin.getPluginUid(), plugin);
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			// Only these two registration steps run; JEI also calls the plugins' other ones, such
			// as item subtypes, recipe catalysts and GUI handlers.
			plugins.values().forEach(plugin -> plugin.registerCategories(this));
			plugins.values().forEach(plugin -> plugin.registerRecipes(this));
		}

		public IJeiHelpers getJeiHelpers() { return this; }
		public IGuiHelper getGuiHelper() { return this; }
		public void addRecipeCategories(IRecipeCategory<?>... all) { for (var c : all) recipes.put(c, new ArrayList<>()); }
		public <T> void addRecipes(RecipeType<T> type, List<T> list) { recipes.forEach((c, in) -> { if (c.getRecipeType().equals(type)) in.addAll(list); }); }
		/**
		 * Drawing only records a line in the graphics; JEI's drawable blits that region of the
		 * texture to the screen.
		 */
		public IDrawableStatic createDrawable(ResourceLocation t, int u, int v, int w, int h) { return (g, x, y) -> g.drawn.add(t + " " + u + " " + v + " " + w + "x" + h + " at " + x + " " + y); }
		public <V> IDrawable createDrawableIngredient(IIngredientType<V> k, V i) { return (g, x, y) -> g.drawn.add(i + " at " + x + " " + y); }
		public IDrawableBuilder drawableBuilder(ResourceLocation t, int u, int v, int w, int h) { return () -> createDrawable(t, u, v, w, h); }
	}
}
