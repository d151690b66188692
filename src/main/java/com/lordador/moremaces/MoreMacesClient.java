package com.lordador.moremaces;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client-only entrypoint; code here never runs on a dedicated server.
 */
public class MoreMacesClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
