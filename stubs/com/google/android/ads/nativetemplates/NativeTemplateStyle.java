package com.google.android.ads.nativetemplates;

/**
 * Stand-in for Google's native-templates module: a style with no settings.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
