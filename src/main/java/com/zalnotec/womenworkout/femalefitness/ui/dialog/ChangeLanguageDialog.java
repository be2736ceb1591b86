/*
 * Offers the languages in CODES under the matching NAMES, index for index. Picking one sets the
 * default locale. It also rewrites the configuration of both the dialog context's resources and
 * the application's resources.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Chooses the language of the exercise texts: the chosen locale is applied to the screen's and the
 * application's resources, where AppUtils.getLanguage reads it.
 */
public class ChangeLanguageDialog {
    public static final String[] CODES = {"en", "vi"};
    public static final String[] NAMES = {"English", "Tiếng Việt"};

    public final AlertDialog dialog;

    public ChangeLanguageDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.setting_language)
                .setSingleChoiceItems(NAMES, Arrays.asList(CODES).indexOf(AppUtils.getLanguage(context)), (d, which) -> {
                    d.dismiss();
                    setLanguage(context, CODES[which]);
                })
                .create();
    }

    public static void setLanguage(Context context, String code) {
        Locale locale = new Locale(code);
        // setDefault also changes every default-locale formatting done elsewhere in the process.
        Locale.setDefault(locale);
        // Both resource sets are updated, so text read through either the screen or the
        // application context comes out in the new language.
        for (Resources resources : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            // A copy is changed, not the live configuration, and then applied with
            // updateConfiguration.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public void show() {
        dialog.show();
    }
}
