// Stand-in for Forge's RegisterParticleProvidersEvent: the providers go to the client's particle
// engine. Sprites are not drawn, so each sprite set answers with the frame for the particle's age.
package net.minecraftforge.client.event;

import java.util.function.Function;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class RegisterParticleProvidersEvent {
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> provider) {
        ClientLevel.particleEngine.put(type, provider.apply((age, lifetime) -> age));
    }
}
