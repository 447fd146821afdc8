// Stand-in for the loader's model builder: parent, textures and cube elements with their faces, as model JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
	private ModelFile parent;
	private final Map<String, String> textures = new LinkedHashMap<>();
	private final List<ElementBuilder> elements = new ArrayList<>();

	protected ModelBuilder(ResourceLocation location) { super(location); }

	@SuppressWarnings("unchecked")
	private T self() { return (T) this; }

	public T parent(ModelFile parent) { this.parent = parent; return self(); }
	/**
	 * Any string is stored unchecked, while the loader's builder checks that a texture not
	 * starting with # exists.
	 */
	public T texture(String key, String texture) { textures.put(key, texture); return self(); }
	public T texture(String key, ResourceLocation texture) { return texture(key, texture.toString()); }

	public ElementBuilder element() {
		ElementBuilder element = new ElementBuilder();
		elements.add(element);
		return element;
	}

	public ElementBuilder element(int index) { return elements.get(index); }

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		if (parent != null) json.addProperty("parent", parent.getLocation().toString());
		if (!textures.isEmpty()) {
			JsonObject tex = new JsonObject();
			textures.forEach(tex::addProperty);
			json.add("textures", tex);
		}
		if (!elements.isEmpty()) {
			JsonArray array = new JsonArray();
			elements.forEach(e -> array.add(e.toJson()));
			json.add("elements", array);
		}
		return json;
	}

	public class ElementBuilder {
		private float[] from = {0, 0, 0}, to = {16, 16, 16};
		private final Map<Direction, FaceBuilder> faces = new EnumMap<>(Direction.class);
		private Integer color;

		/**
		 * There is no range check here, while the loader's builder rejects coordinates outside -16
		 * to 32.
		 */
		public ElementBuilder from(float x, float y, float z) { from = new float[] {x, y, z}; return this; }
		public ElementBuilder to(float x, float y, float z) { to = new float[] {x, y, z}; return this; }
		public FaceBuilder face(Direction direction) { return faces.computeIfAbsent(direction, FaceBuilder::new); }
		public ElementBuilder allFaces(BiConsumer<Direction, FaceBuilder> action) {
			for (Direction direction : Direction.values()) action.accept(direction, face(direction));
			return this;
		}
		/** The loader's tint of the whole element, as 0xRRGGBB. */
		public ElementBuilder color(int color) { this.color = color; return this; }
		public T end() { return self(); }

		JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.add("from", vector(from));
			json.add("to", vector(to));
			JsonObject faceJson = new JsonObject();
			faces.forEach((direction, face) -> faceJson.add(direction.m_122433_(), face.toJson()));
			json.add("faces", faceJson);
			if (color != null) {
				JsonObject data = new JsonObject();
				data.addProperty("color", String.format("0xFF%06X", color));
				json.add("forge_data", data);
			}
			return json;
		}

		private JsonArray vector(float[] values) {
			JsonArray array = new JsonArray();
			for (float v : values) array.add(v);
			return array;
		}

		public class FaceBuilder {
			private String texture;
			private Direction cullface;

			FaceBuilder(Direction direction) {}

			public FaceBuilder texture(String texture) { this.texture = texture; return this; }
			public FaceBuilder cullface(Direction cullface) { this.cullface = cullface; return this; }
			public ElementBuilder end() { return ElementBuilder.this; }

			JsonObject toJson() {
				JsonObject json = new JsonObject();
				// A face with no texture writes null here, while the loader's builder throws.
				json.addProperty("texture", texture);
				if (cullface != null) json.addProperty("cullface", cullface.m_122433_());
				return json;
			}
		}
	}
}
