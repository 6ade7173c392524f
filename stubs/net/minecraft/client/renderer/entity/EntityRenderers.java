// Stand-in for Minecraft's EntityRenderers: keeps the provider per entity type and makes its renderer.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Minecraft has no such per-type method and builds every renderer at once; in this stub a type
     * with no provider throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> create(EntityType<T> type) {
        return (EntityRenderer<T>) PROVIDERS.get(type).create(new EntityRendererProvider.Context());
    }
}
