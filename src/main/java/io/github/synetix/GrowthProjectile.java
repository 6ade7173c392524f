/*
 * Growth variant of RayGunProjectile that RayGunItem creates for positive amounts with the
 * GROWTH_PROJECTILE type. On each m_8119_ call it emits a growth particle at its position before
 * delegating to the parent. The resize itself happens in the parent's hit handling.
 */
package io.github.synetix;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GrowthProjectile extends RayGunProjectile {

    protected GrowthProjectile(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public GrowthProjectile(Level level, LivingEntity owner, ItemStack pickup, float scaleAmount) {
        super(level, owner, scaleAmount, SizeRay.GROWTH_PROJECTILE.get());
    }

    @Override
    public void m_8119_() {
        if (this.f_36703_) {
            this.m_146870_();
        }
        // Unlike ShrinkProjectile, the particle is sent whether f_46443_ is true or false.
        this.m_9236_().m_6493_(this.getParticle(), true, this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_, 0, 0, 0);
        super.m_8119_();
    }

    @Override
    public ParticleOptions getParticle() {
        return SizeRay.GROWTH_PARTICLE.get();
    }
}
