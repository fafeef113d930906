/*
 * Plain mutable holder for three float offsets, each zero until set.
 */
package app.geometry;

public class Offsets {
    public float offsetX;
    public float offsetY;
    public float offsetZ;
}
