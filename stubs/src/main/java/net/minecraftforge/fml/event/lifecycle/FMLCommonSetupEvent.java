// Stand-in for Forge's FMLCommonSetupEvent
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		// Queued work runs only when runQueuedWork is called, unlike Forge, which runs it on the
		// main thread after the event.
		return CompletableFuture.runAsync(runnable, work::add);
	}

	public void runQueuedWork() {
		work.forEach(Runnable::run);
	}
}
