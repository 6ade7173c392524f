// Stand-in for Minecraft's Particle: a position, gravity, colour and an age that each tick adds to.
// Nothing is drawn.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    public final double x, y, z;
    public float f_107226_ = 1F;
    public float f_107227_ = 1F, f_107228_ = 1F, f_107229_ = 1F;
    public int age, lifetime = 20;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_5989_() {
        age++;
    }

    public abstract ParticleRenderType m_7556_();
}
