/*
 * Common Fabric entrypoint; its onInitialize hook performs no setup.
 */
package xyz.evvario;

import net.fabricmc.api.ModInitializer;

public class LocalLocator implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
