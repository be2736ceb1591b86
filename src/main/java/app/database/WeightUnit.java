/*
 * Weight units, each holding its factor for converting kilograms to that unit.
 */
package app.database;

public enum WeightUnit {
    KG(1),
    LB(2.2046f);
    public float unitsPerKg;

    WeightUnit(float kgToUnits) {
        this.unitsPerKg = kgToUnits;
    }
}
