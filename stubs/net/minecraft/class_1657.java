// Stand-in for a Minecraft player.
package net.minecraft;

import java.util.UUID;

public record class_1657(UUID method_5667, class_2338 method_24515) implements class_1297 {
}
