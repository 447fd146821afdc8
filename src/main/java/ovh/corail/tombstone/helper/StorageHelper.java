/*
 * Stores mod data as UTF-8 text files, either as JSON through a Codec or as a single line of text
 * for strings and compound tags. The folder helpers locate a config folder and two save folders
 * inside the server's world storage. The loaders catch every exception and fall back to null, an
 * empty string or an empty tag. The savers report I/O errors by returning false.
 */
package ovh.corail.tombstone.helper;

import com.google.common.io.Files;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.fml.loading.FMLPaths;

import org.jetbrains.annotations.Nullable;

public class StorageHelper {
    /**
     * The nested path is built with the platform separator, so it resolves to a subfolder of the
     * tombstone folder in the world storage.
     */
    private static final LevelResource SAVE_PLAYER_FOLDER = new LevelResource("tombstone" + File.separatorChar + "saved_players");
    private static final LevelResource SAVE_FAMILIAR_FOLDER = new LevelResource("tombstone" + File.separatorChar + "saved_familiars");

    public static File getTombstoneConfigFolder() {
        return new File(FMLPaths.CONFIGDIR.get().toFile(), "tombstone" + File.separatorChar);
    }

    public static File getSavedPlayerFolder(MinecraftServer server) {
        return getFolder(server, SAVE_PLAYER_FOLDER);
    }

    public static File getSavedFamiliarFolder(MinecraftServer server) {
        return getFolder(server, SAVE_FAMILIAR_FOLDER);
    }

    private static File getFolder(MinecraftServer server, LevelResource levelResource) {
        return server.m_129843_(levelResource).toFile();
    }

    @Nullable
    public static <T> T load(Codec<T> codec, @Nullable File file) {
        // A missing file, a parse error and a decode failure all give null. A failed decode makes
        // the empty result's orElseThrow throw, and the catch below turns that into null.
        if (file != null && file.exists()) {
            try (BufferedReader reader = Files.newReader(file, StandardCharsets.UTF_8)) {
                return codec.decode(JsonOps.INSTANCE, JsonParser.parseReader(reader)).result().map(Pair::getFirst).orElseThrow();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static <T> boolean save(Codec<T> codec, File file, T value) {
        try (Writer writer = Files.newWriter(file, StandardCharsets.UTF_8)) {
            // The file is opened and truncated before encoding. An encode failure throws
            // NoSuchElementException, which is not caught here, and it leaves the file empty. An
            // I/O error gives false.
            writer.write(codec.encodeStart(JsonOps.INSTANCE, value).result().orElseThrow().toString());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean save(File file, String string) {
        // Files.newWriter replaces any existing content, so a failed write can leave a partial
        // file.
        try (Writer writer = Files.newWriter(file, StandardCharsets.UTF_8)) {
            writer.write(string);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean save(File file, CompoundTag tag) {
        // The tag's text form is written as is, and loadCompound parses it back from the file's
        // first line only.
        return save(file, tag.toString());
    }

    public static String load(@Nullable File file) {
        if (file != null && file.exists()) {
            try (BufferedReader reader = Files.newReader(file, StandardCharsets.UTF_8)) {
                // Only the first line is returned. For an empty file readLine gives null, not the
                // empty string.
                return reader.readLine();
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    public static CompoundTag loadCompound(@Nullable File file) {
        if (file != null && file.exists()) {
            try (BufferedReader reader = Files.newReader(file, StandardCharsets.UTF_8)) {
                // Any parse failure, including the null line read from an empty file, falls
                // through to an empty tag.
                return TagParser.m_129359_(reader.readLine());
            } catch (Exception e) {
                return new CompoundTag();
            }
        }
        return new CompoundTag();
    }
}
