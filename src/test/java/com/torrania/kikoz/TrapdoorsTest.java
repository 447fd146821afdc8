/*
 * Runs the same tab check as DoorsTest against the torrania tab, reusing its source parser and
 * listing filter.
 */
package com.torrania.kikoz;

import static com.eldalor.kikoz.DoorsTest.entries;
import static com.eldalor.kikoz.DoorsTest.writtenOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;
import java.io.IOException;
import java.util.List;
import org.junit.jupiter.api.Test;

class TrapdoorsTest {
	@Test
	void tabListsPrintsThenTrapdoorsInWrittenOrder() throws IOException {
		List<String> out = Host.start().run("tab torrania:torrania");
		assertEquals("title: itemGroup.torrania", out.get(0));
		assertEquals("icon: 1 torrania:oak_ranch_trapdoor", out.get(1));
		List<String> expected = writtenOrder("src/main/java/com/torrania/kikoz/init/TabInit.java", "torrania");
		// 191 pins the parsed count so an empty parse cannot match an empty tab.
		assertEquals(191, expected.size());
		assertEquals(expected, entries(out));
	}
}
