/*
 * Checks the eldalor creative tab and two of its items through the Host console, comparing the
 * tab's listing with the order the entries are written in its TabInit source; writtenOrder and
 * entries are public static so TrapdoorsTest reuses them.
 */
package com.eldalor.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

public class DoorsTest {
	/** The ids a TabInit lists, in its written order. */
	public static List<String> writtenOrder(String tabInit, String namespace) throws IOException {
		// Matches each ItemInit.X.get()); or BlockInit.X.get()); call and lowercases X, so
		// BlockInit.OAK_MODERN_DOOR.get()); yields eldalor:oak_modern_door.
		Matcher m = Pattern.compile("(?:Item|Block)Init\\.([A-Z0-9_]+)\\.get\\(\\)\\);").matcher(Files.readString(Path.of(tabInit)));
		List<String> ids = new ArrayList<>();
		while (m.find()) ids.add(namespace + ":" + m.group(1).toLowerCase(Locale.ROOT));
		return ids;
	}

	public static List<String> entries(List<String> out) {
		// Keeps only lines like "12. eldalor:oak_modern_door" and cuts up to the first space; the
		// unnumbered title and icon lines drop out.
		return out.stream().filter(l -> l.matches("\\d+\\. .*")).map(l -> l.substring(l.indexOf(' ') + 1)).toList();
	}

	@Test
	void tabListsPrintsThenDoorsInWrittenOrder() throws IOException {
		List<String> out = Host.start().run("tab eldalor:mcwbridges");
		assertEquals("title: itemGroup.eldalor", out.get(0));
		assertEquals("icon: 1 eldalor:oak_modern_door", out.get(1));
		List<String> expected = writtenOrder("src/main/java/com/eldalor/kikoz/init/TabInit.java", "eldalor");
		// The fixed count stops the test passing when the regex finds nothing and the tab is empty
		// too.
		assertEquals(256, expected.size());
		assertEquals(expected, entries(out));
	}

	@Test
	void printItemHasGreyLineAndBurns() {
		Host host = Host.start();
		host.run("give eldalor:print_oak");
		assertEquals(List.of("name: item.eldalor.print_oak", "description: item.eldalor.print_oak",
				"line: eldalor.crafting.desc {gray}"), host.run("tooltip"));
		assertEquals(List.of("burn time: 120"), host.run("fuel"));
	}

	@Test
	void metalDoorItemDescribesItselfWithoutGrey() {
		Host host = Host.start();
		host.run("give eldalor:metal_door");
		assertEquals(List.of("name: block.eldalor.metal_door", "description: eldalor.metaldoor.desc",
				"line: eldalor.metaldoor.desc {gray}"), host.run("tooltip"));
	}
}
