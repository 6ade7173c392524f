/*
 * Base projectile that carries a signed scale_amount. When it hits a living entity it passes that
 * amount to SizeRay.resizeEntity, then discards itself through m_146870_. GrowthProjectile and
 * ShrinkProjectile extend it and override getParticle; renderers and subclass ticks use
 * getParticle, not the particle field. scale_amount reaches the receiving side through the
 * spawn-data methods, and it is the only state they transfer.
 */
package io.github.synetix;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class RayGunProjectile extends AbstractArrow implements IEntityAdditionalSpawnData {

    float scale_amount = 0;
    /**
     * Set from the sign of scaleAmount only in the owner constructor: for example, 0.25 gives
     * GROWTH_PARTICLE. The other constructors leave it null.
     */
    ParticleOptions particle;


    /**
     * The EntityType factories in SizeRay use this form, so instances built this way start with
     * scale_amount 0 until readSpawnData fills it.
     */
    protected RayGunProjectile(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public RayGunProjectile(Level level, LivingEntity owner, float scaleAmount, EntityType<? extends AbstractArrow> type) {
        super(type, owner, level);
        scale_amount = scaleAmount;
        if (scaleAmount > 0) {
            particle = SizeRay.GROWTH_PARTICLE.get();
        }
        else if (scaleAmount < 0) {
            particle = SizeRay.SHRINK_PARTICLE.get();
        }
        else {
            particle = ParticleTypes.f_123796_;
        }
    }

    public RayGunProjectile(Level level, double x, double y, double z, EntityType<? extends AbstractArrow> type) {
        super(type, x, y, z, level);
    }

    public RayGunProjectile(Level level, float scaleAmount, EntityType<? extends AbstractArrow> entityType) {
        super(entityType, level);
        scale_amount = scaleAmount;
    }
    /**
     * RayGunItem reads this as the launch velocity argument. Initializers run right after super()
     * in every constructor, so it is 5 even though it is declared after them.
     */
    float speed = 5F;

    public ParticleOptions getParticle() {
        return ParticleTypes.f_123796_;
    }

    @Override
    protected SoundEvent m_7239_() {
        return SoundEvents.f_271165_;
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        if (hit.m_82443_() instanceof LivingEntity living) {
            SizeRay.resizeEntity(living, this.scale_amount);
        }
        // Runs for non-living hits too, so the projectile is removed whatever it struck.
        this.m_146870_();
    }

    @Override
    protected boolean m_142470_(Player player) {
        return false;
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    // Always rendered, regardless of distance
    @Override
    public boolean m_6000_(double x, double y, double z) {
        return true;
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        buffer.writeFloat(scale_amount);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf additionalData) {
        scale_amount = additionalData.readFloat();
    }
}
