// Replacement for Pehkui's ScaleTypes: the base scale.
package virtuoel.pehkui.api;

public class ScaleTypes {
    public static final ScaleType BASE = new ScaleType();
}
