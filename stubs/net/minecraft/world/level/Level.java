// Stand-in for Minecraft's Level: knows its entities.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.Entity;

public abstract class Level {
    public final List<Entity> entities = new ArrayList<>();
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
