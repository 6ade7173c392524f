// Stand-in for Minecraft's Entity: a position, a rotation, crouching and the removed flag.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final Level level;
    public double x, y, z;
    public float xRot, yRot;
    public boolean crouching, removed;

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float m_146909_() {
        return xRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public boolean m_6047_() {
        return crouching;
    }

    public void m_146870_() {
        removed = true;
    }

    /**
     * An empty tick in this stub; Minecraft's Entity.tick runs baseTick.
     */
    public void m_8119_() {
    }

    /** Rendered within 64 blocks of the viewer. */
    public boolean m_6000_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z) < 64 * 64;
    }
}
