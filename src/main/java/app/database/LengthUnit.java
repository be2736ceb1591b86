/*
 * Length units, each holding its factor for converting centimetres to that unit.
 */
package app.database;

public enum LengthUnit {
    CM(1.0f),
    IN(0.39370078f);
    public float unitsPerCm;
    LengthUnit(float unitsPerCm) {
        this.unitsPerCm = unitsPerCm;
    }
}
