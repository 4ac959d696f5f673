// Stand-in for the Audience Network SDK (not served here; ad services are not rebuilt): only what the app calls.
package com.facebook.ads;

public class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
