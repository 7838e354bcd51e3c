package xyz.evvario;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

// This entrypoint is suitable for setting up client-specific logic, such as rendering.
@Environment(EnvType.CLIENT)
public class LocalLocatorClient implements ClientModInitializer {

	/**
	 * Left empty; client behaviour comes from the mixin, not from here.
	 */
	@Override
	public void onInitializeClient() {
	}
}
