// Replacement for Pehkui's ScaleData: an entity's scale, 1.0 at first, and the ticks a change takes.
package virtuoel.pehkui.api;

public class ScaleData {
    private float scale = 1.0F;
    private int scaleTickDelay;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getScaleTickDelay() {
        return scaleTickDelay;
    }

    public void setScaleTickDelay(int ticks) {
        this.scaleTickDelay = ticks;
    }
}
