// Stand-in for Forge's BusGroup: the listeners that registration fires.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.core.Registry;

public final class BusGroup {
    public final List<Consumer<Registry<?>>> registerListeners = new ArrayList<>();
}
