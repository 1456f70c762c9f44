package radio.mobile.apps.chat;

import android.content.Context;

/**
 * Loads the chat's native libraries. This build ships none, so there is nothing to load.
 */
public class NativeLoader {

    public static void initNativeLibs(Context context) {
    }
}
