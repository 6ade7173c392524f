// Stand-in for Minecraft's AbstractArrow: starts at its owner's eyes, flies along the rotation it is
// shot with (no random spread) under a little gravity, hits a living entity whose middle its path
// passes within a block of, other than its owner, and sticks in the ground at y = 0.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class AbstractArrow extends Entity {
    protected boolean f_36703_;
    private Entity owner;
    private double dx, dy, dz;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        super(type, level);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level) {
        this(type, owner.x, owner.y + 1.5, owner.z, level);
        this.owner = owner;
    }

    /**
     * This stub ignores the shooter; Minecraft adds the shooter's own motion to the shot.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        dx = -Math.sin(yaw) * Math.cos(pitch) * speed;
        dy = -Math.sin(Math.toRadians(xRot + roll)) * speed;
        dz = Math.cos(yaw) * Math.cos(pitch) * speed;
    }

    @Override
    public void m_8119_() {
        // Here a landed arrow does nothing from then on; Minecraft's keeps counting its life in
        // the ground and discards it after 1200 ticks.
        if (f_36703_) {
            return;
        }
        for (Entity entity : List.copyOf(m_9236_().entities)) {
            if (entity instanceof LivingEntity && entity != owner && !entity.removed && passes(entity)) {
                m_5790_(new EntityHitResult(entity));
                return;
            }
        }
        // This stub has no drag; Minecraft's arrow also scales its velocity by 0.99 each tick in
        // air.
        x += dx;
        y += dy;
        z += dz;
        dy -= 0.05;
        if (y <= 0) {
            y = 0;
            f_36703_ = true;
        }
    }

    private boolean passes(Entity entity) {
        double cx = entity.x - x, cy = entity.y + 0.9 - y, cz = entity.z - z;
        double t = Math.max(0, Math.min(1, (cx * dx + cy * dy + cz * dz) / (dx * dx + dy * dy + dz * dz + 1e-9)));
        double ex = cx - t * dx, ey = cy - t * dy, ez = cz - t * dz;
        return ex * ex + ey * ey + ez * ez < 1;
    }

    protected abstract SoundEvent m_7239_();

    protected abstract void m_5790_(EntityHitResult hit);

    protected abstract boolean m_142470_(Player player);

    protected abstract ItemStack m_7941_();
}
