// Stand-in for a waypoint tracked by Minecraft's client.
package net.minecraft;

import java.util.UUID;

public record class_11200(UUID source, class_11208.class_11209 config, class_2338 pos) {
    public static class_11200 method_70771(UUID source, class_11208.class_11209 config, class_2338 pos) {
        return new class_11200(source, config, pos);
    }

    public double method_70773(class_1297 receiver) {
        var from = receiver.method_24515();
        return Math.pow(pos.x() - from.x(), 2) + Math.pow(pos.y() - from.y(), 2) + Math.pow(pos.z() - from.z(), 2);
    }
}
