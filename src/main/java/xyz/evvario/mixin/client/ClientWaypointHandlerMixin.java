/*
 * Hooks class_11264 on the client so that hasWaypoint and forEachWaypoint can report other entries
 * of the client's world when the target knows none. Both hooks use the same filter: each
 * class_1657 from field_1687.method_18456() whose method_5667() differs from that of field_1724.
 * hasWaypoint can only be changed from false to true. forEachWaypoint is replaced only while
 * field_59989 is empty, and it then feeds one colored class_11200 per filtered entry to the
 * consumer.
 */
package xyz.evvario.mixin.client;

import com.mojang.datafixers.util.Either;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11200;
import net.minecraft.class_11208;
import net.minecraft.class_11264;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_9848;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_11264.class)
public abstract class ClientWaypointHandlerMixin {

    /**
     * Shadowed map from the target; whether it is empty decides if forEachWaypoint runs the target
     * body or the substitute list.
     */
    @Shadow
    private Map<Either<UUID, String>, class_11200> field_59989;

    /**
     * Force hasWaypoint to return true if there are other players in the client's world.
     */
    @Inject(method = "hasWaypoint", at = @At("RETURN"), cancellable = true)
    private void onHasWaypoint(CallbackInfoReturnable<Boolean> cir) {
        // A true result from the target is kept as it is.
        if (cir.getReturnValue()) {
            return;
        }

        class_310 client = class_310.method_1551();
        // Without both fields there is nothing to compare, so the original false stands.
        if (client.field_1687 != null && client.field_1724 != null) {
            for (class_1657 otherPlayer : client.field_1687.method_18456()) {
                // One differing entry is enough, so the loop stops at the first match.
                if (!otherPlayer.method_5667().equals(client.field_1724.method_5667())) {
                    cir.setReturnValue(true);
                    return;
                }
            }
        }
    }

    /**
     * When no waypoints are known, intercept forEachWaypoint and feed in the other
     * players of the client's world as synthetic waypoints instead.
     */
    @Inject(method = "forEachWaypoint", at = @At("HEAD"), cancellable = true)
    private void interceptForEachWaypoint(class_1297 receiver, Consumer<class_11200> action, CallbackInfo ci) {
        // Returning without cancelling lets the target run with its known waypoints, and no
        // substitutes are added.
        if (!this.field_59989.isEmpty()) {
            return;
        }

        // Cancelled before the null checks, so if the early return below fires, action is called
        // zero times.
        ci.cancel();

        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1724 == null) {
            return;
        }

        // Everything is collected first so the whole set can be sorted before any item reaches
        // action.
        List<class_11200> localWaypoints = new ArrayList<>();
        for (class_1657 otherPlayer : client.field_1687.method_18456()) {
            if (otherPlayer.method_5667().equals(client.field_1724.method_5667())) {
                continue;
            }

            // A fresh class_11209 is created for each entry, so no config object is shared between
            // waypoints.
            class_11208.class_11209 config = new class_11208.class_11209();
            // The color depends only on the hashCode of method_5667(), so a given entry gets the
            // same color on every call.
            int playerColor = class_9848.method_70658(class_9848.method_61330(255, otherPlayer.method_5667().hashCode()),
                                                      0.9f);

            config.field_59791 = Optional.of(playerColor);

            class_11200 localPlayerWaypoint = class_11200.method_70771(otherPlayer.method_5667(),
                                                                      config,
                                                                      otherPlayer.method_24515());
            localWaypoints.add(localPlayerWaypoint);
        }

        // Sorted by method_70773(receiver) in descending order, so values 12.0, 3.5 and 40.0 reach
        // action as 40.0, 12.0 and 3.5; forEachOrdered keeps that order.
        localWaypoints.stream()
                .sorted(Comparator.comparingDouble((class_11200 waypoint) -> waypoint.method_70773(receiver)).reversed())
                .forEachOrdered(action);
    }

}
