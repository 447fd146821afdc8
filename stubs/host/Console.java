// Stand-in for the game's own window: the console the host is driven from, one line at a time.
package host;

import java.io.*;
import java.nio.charset.*;
import net.minecraftforge.fml.*;

public class Console {
	public static void main(String[] args) throws IOException {
		Host host = Host.start(args);
		System.out.println("mods loaded: " + String.join(", ", ModList.get().mods.keySet()) + ". Type a line, or quit.");
		host.loggedIn.forEach(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank()) continue;
			if (line.trim().equals("quit")) break;
			System.out.println("> " + line.trim());
			host.run(line).forEach(System.out::println);
		}
	}
}
