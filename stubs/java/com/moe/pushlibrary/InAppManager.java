/*
 * Stand-in for MoEngage's in-app message manager: only the listener that screens implement.
 */
package com.moe.pushlibrary;

import android.net.Uri;
import android.os.Bundle;

import com.moe.pushlibrary.models.InAppMessage;

public class InAppManager {

    public interface InAppMessageListener {
        void onInAppShown(InAppMessage message);

        boolean showInAppMessage(InAppMessage message);

        void onInAppClosed(InAppMessage message);

        boolean onInAppClick(String screenName, Bundle extras, Uri deepLinkUri);
    }
}
