// Stand-in for Minecraft's client waypoint handler, with the mod's mixin applied.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.*;
import java.util.function.Consumer;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.*;
import xyz.evvario.mixin.client.ClientWaypointHandlerMixin;

public class class_11264 {
    private final Map<Either<UUID, String>, class_11200> field_59989 = new HashMap<>();
    private final ClientWaypointHandlerMixin mixin = new ClientWaypointHandlerMixin() {
    };

    public void method_70955(class_11200 waypoint) {
        field_59989.put(Either.left(waypoint.source()), waypoint);
    }

    public boolean hasWaypoint() {
        var cir = new CallbackInfoReturnable<Boolean>("hasWaypoint", true, !field_59989.isEmpty());
        inject("hasWaypoint", cir);
        return cir.getReturnValue();
    }

    public void forEachWaypoint(class_1297 receiver, Consumer<class_11200> action) {
        var ci = new CallbackInfo("forEachWaypoint", true);
        inject("forEachWaypoint", receiver, action, ci);
        if (!ci.isCancelled()) {
            field_59989.values().forEach(action);
        }
    }

    /**
     * Each call in this stub copies the map into the handler's field by reflection and invokes
     * every handler whose Inject targets name the method, unlike Mixin, which weaves injections in
     * at class load.
     */
    private void inject(String target, Object... args) {
        try {
            var shadow = ClientWaypointHandlerMixin.class.getDeclaredField("field_59989");
            shadow.setAccessible(true);
            shadow.set(mixin, field_59989);
            for (var handler : ClientWaypointHandlerMixin.class.getDeclaredMethods()) {
                var inject = handler.getAnnotation(Inject.class);
                if (inject != null && List.of(inject.method()).contains(target)) {
                    handler.setAccessible(true);
                    handler.invoke(mixin, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
