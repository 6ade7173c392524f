// Stand-in for Minecraft's TextureSheetParticle: keeps the sprite picked for its age.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    public Object sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public void m_108339_(SpriteSet sprites) {
        sprite = sprites.get(age, lifetime);
    }
}
