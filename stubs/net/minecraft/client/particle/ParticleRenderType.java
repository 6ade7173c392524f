// Stand-in for Minecraft's ParticleRenderType: the translucent sheet.
package net.minecraft.client.particle;

public enum ParticleRenderType {
    f_107431_
}
