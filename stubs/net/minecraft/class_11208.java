// Stand-in for a Minecraft waypoint, with its config.
package net.minecraft;

import java.util.Optional;

public interface class_11208 {
    class class_11209 {
        public Optional<Integer> field_59791 = Optional.empty();
    }
}
