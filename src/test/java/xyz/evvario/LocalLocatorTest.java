/*
 * Drives the stubbed client start with player specs and compares what it prints, then calls a
 * waypoint handler directly. Both tests share the client singleton, so the world and player set by
 * the last start call stay in place for the handler calls after it.
 */
package xyz.evvario;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class LocalLocatorTest {
    private final class_310 client = class_310.method_1551();

    private static String start(String... players) {
        var console = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Main.main(players);
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void startShowsOtherPlayersFarthestFirst() {
        // Alex, the first spec, is the local player and is not listed; Steve lies at squared
        // distance 900 and Kai at 9+0+16=25, so Steve comes first.
        assertEquals("hasWaypoint: true\n"
                + "waypoint 81b8a1b7-7068-306e-9c81-90825253066f at 30,64,0 colour ff01062e\n"
                + "waypoint 6192b6ed-cf46-3fb0-a5e8-75b857daf273 at 3,64,4 colour ffcf0c87\n",
                start("Alex@0,64,0", "Steve@30,64,0", "Kai@3,64,4"));
    }

    @Test
    public void withoutOtherPlayersOrWorldOnlyStoredWaypointsShow() {
        assertEquals("hasWaypoint: false\nhasWaypoint: false\n", start() + start("Alex@0,64,0"));
        var handler = new class_11264();
        var stored = class_11200.method_70771(UUID.randomUUID(), new class_11208.class_11209(), new class_2338(1, 2, 3));
        handler.method_70955(stored);
        assertTrue(handler.hasWaypoint());
        var given = new ArrayList<class_11200>();
        start("Alex@0,64,0", "Steve@30,64,0");
        handler.forEachWaypoint(client.field_1724, given::add);
        client.field_1687 = null;
        assertFalse(new class_11264().hasWaypoint());
        new class_11264().forEachWaypoint(client.field_1724, given::add);
        // Even with Steve in the world, the stored waypoint is the only one this expects to be
        // passed on.
        assertEquals(List.of(stored), given);
    }
}
