// Stand-in for Minecraft's client world.
package net.minecraft;

import java.util.List;

public record class_638(List<class_1657> method_18456) {
}
