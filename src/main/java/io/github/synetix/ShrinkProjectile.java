/*
 * Shrink variant of RayGunProjectile that RayGunItem spawns for zero or negative amounts with the
 * SHRINK_PROJECTILE type. Its m_8119_ first calls m_146870_ when f_36703_ is set. It emits
 * SHRINK_PARTICLE at its position only while f_46443_ is true, then hands over to the parent,
 * whose hit handling applies the resize.
 */
package io.github.synetix;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShrinkProjectile extends RayGunProjectile {

    protected ShrinkProjectile(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public ShrinkProjectile(Level level, LivingEntity owner, ItemStack pickup, float scaleAmount) {
        super(level, owner, scaleAmount, SizeRay.SHRINK_PROJECTILE.get());
    }

    @Override
    public void m_8119_() {
        if (this.f_36703_) {
            this.m_146870_();
        }
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_6493_(this.getParticle(), true, this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_, 0, 0, 0);
        }
        super.m_8119_();
    }

    @Override
    public ParticleOptions getParticle() {
        return SizeRay.SHRINK_PARTICLE.get();
    }
}
