// Stand-in for the Minecraft client's start under Fabric Loader.
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.*;
import xyz.evvario.*;

public class Main {
    public static void main(String[] args) {
        new LocalLocator().onInitialize();
        new LocalLocatorClient().onInitializeClient();

        var players = new ArrayList<class_1657>();
        // Reads each argument as name@x,y,z into a player, unlike the real Main, which parses
        // launch options.
        for (String arg : args) {
            var part = new Scanner(arg).useDelimiter("[@,]");
            players.add(new class_1657(UUID.nameUUIDFromBytes(part.next().getBytes()),
                    new class_2338(part.nextInt(), part.nextInt(), part.nextInt())));
        }
        var client = class_310.method_1551();
        client.field_1687 = new class_638(players);
        client.field_1724 = players.isEmpty() ? null : players.get(0);

        var handler = new class_11264();
        System.out.println("hasWaypoint: " + handler.hasWaypoint());
        handler.forEachWaypoint(client.field_1724, waypoint -> System.out.printf("waypoint %s at %d,%d,%d colour %08x%n",
                waypoint.source(), waypoint.pos().x(), waypoint.pos().y(), waypoint.pos().z(), waypoint.config().field_59791.get()));
    }
}
