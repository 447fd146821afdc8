// Stand-in for the loader's messages between mods: kept per receiving mod until it asks for them.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.*;

public class InterModComms {
	public record IMCMessage(String senderModId, String modId, String method, Supplier<?> messageSupplier) {}

	private static final List<IMCMessage> MESSAGES = new ArrayList<>();

	public static boolean sendTo(String modId, String method, Supplier<?> thing) { return sendTo("unknown", modId, method, thing); }

	public static boolean sendTo(String senderModId, String modId, String method, Supplier<?> thing) {
		if (!ModList.get().isLoaded(modId)) return false;
		MESSAGES.add(new IMCMessage(senderModId, modId, method, thing));
		return true;
	}

	/**
	 * Messages stay here after being read, while the loader's getMessages returns a stream and
	 * takes the messages off the queue.
	 */
	public static List<IMCMessage> getMessages(String modId) { return MESSAGES.stream().filter(m -> m.modId().equals(modId)).toList(); }
}
