// Stand-in for a Minecraft entity.
package net.minecraft;

import java.util.UUID;

public interface class_1297 {
    UUID method_5667();

    class_2338 method_24515();
}
