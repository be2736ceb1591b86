/*
 * Reads and writes user settings in one private SharedPreferences file named after the package.
 * Each getter supplies its own default when its key is absent. Weight and height are stored after
 * converting by the unit's factor, and the chosen unit is kept separately as an enum ordinal.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.database.LengthUnit;
import app.database.WeightUnit;
import app.trophy.Trophy;

public class AppPreferences {
    public static AppPreferences instance;
    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Creates one shared instance from the first Context passed; later calls return that instance
     * and ignore their argument.
     */
    public static AppPreferences getInstance(Context context){
        if (instance == null){
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public boolean isTtsEnabled(){
        return preferences.getBoolean("enableTTS",true);
    }

    public String getBackgroundMusic(){
        // A stored empty string falls back to the default track, the same as a missing key.
        String backgroundMusic = preferences.getString("backgroundMusic","");
        if (TextUtils.isEmpty(backgroundMusic)){
            backgroundMusic = "how_it_began";
        }
        return backgroundMusic;
    }

    public boolean isBackgroundMusicEnabled(){
        return preferences.getBoolean("enableBackgroundMusic",true);
    }

    public boolean isSoundEnabled(){
        return preferences.getBoolean("enableSound",true);
    }

    public boolean isReminderEnabled() {
        return preferences.getBoolean("enableReminder", true);
    }

    public int getOpenAppCount(){
        return preferences.getInt("openAppCount",0);
    }

    public int getExerciseTime() {
        return preferences.getInt("timeExercise",30);
    }

    public int getRestTime() {
        return preferences.getInt("timeRest",15);
    }

    public void saveWeight(float value, WeightUnit unit) {
        // Divides by the unit's factor before storing: a unit with unitsPerKg 2 turns 120 into 60.
        // The unit's ordinal is written in a separate apply.
        preferences.edit().putFloat("saveWeight", value / unit.unitsPerKg).apply();
        preferences.edit().putInt("unitWeight", unit.ordinal()).apply();
    }

    public float getSavedWeight() {
        // -1 means no weight has been saved yet.
        return preferences.getFloat("saveWeight", -1.0f);
    }

    public void saveHeight(float value, LengthUnit unit) {
        preferences.edit().putFloat("saveHeight", value / unit.unitsPerCm).apply();
        preferences.edit().putInt("unitHeight", unit.ordinal()).apply();
    }

    public float getSavedHeight() {
        return preferences.getFloat("saveHeight", -1.0f);
    }

    public WeightUnit getWeightUnit() {
        int ordinal = preferences.getInt("unitWeight", 1);
        // Indexes values() directly, so a stored ordinal outside the enum's range throws.
        // Reordering the enum changes which unit a saved number refers to.
        return WeightUnit.values()[ordinal];
    }

    public LengthUnit getHeightUnit() {
        int ordinal = preferences.getInt("unitHeight", 1);
        return LengthUnit.values()[ordinal];
    }

    public void incrementLogCount() {
        preferences.edit().putInt("countLogWeightHeight", preferences.getInt("countLogWeightHeight", 0) + 1).apply();
    }

    public boolean isTrophyUnlocked(Trophy trophy) {
        // The key joins the trophy's category and title resource values with "_". A missing key
        // counts as locked.
        return preferences.getBoolean(trophy.categoryRes + "_" + trophy.titleRes, false);
    }


}
