// Stand-in for Minecraft's MultiBufferSource: a type only, nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
