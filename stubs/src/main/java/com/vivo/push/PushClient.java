// Stand-in for vivo's PushClient: supported on vivo devices only; no push service, the registration id is computed
// from the package and the device; the alias and the on/off switch are kept in memory.
package com.vivo.push;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    /** State code passed to the listeners when push was not initialized or is switched off. */
    public static final int STATE_NOT_READY = 101;

    private static PushClient sInstance;
    private final Context mContext;
    private boolean mInitialized;
    private boolean mOn;
    private String mAlias;

    private PushClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) sInstance = new PushClient(context);
        return sInstance;
    }

    public boolean isSupport() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!isSupport()) throw new VivoPushException("vivo push is not supported on " + Build.MANUFACTURER);
        if (!config.isAgreePrivacyStatement()) throw new VivoPushException("privacy statement not agreed");
        mInitialized = true;
    }

    /**
     * The listener is called at once on the calling thread in this stub, while the vivo SDK
     * answers later from its own thread, after its push service replies.
     */
    public void turnOnPush(IPushActionListener listener) {
        mOn = mInitialized;
        listener.onStateChanged(mOn ? 0 : STATE_NOT_READY);
    }

    public void turnOffPush(IPushActionListener listener) {
        mOn = false;
        listener.onStateChanged(mInitialized ? 0 : STATE_NOT_READY);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (!mOn) {
            listener.onFail(STATE_NOT_READY);
            return;
        }
        String device = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.onSuccess(UUID.nameUUIDFromBytes((mContext.getPackageName() + ":" + device).getBytes()).toString());
    }

    public void deleteRegid(IPushActionListener listener) {
        mOn = false;
        listener.onStateChanged(mInitialized ? 0 : STATE_NOT_READY);
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        if (mOn) mAlias = alias;
        listener.onStateChanged(mOn ? 0 : STATE_NOT_READY);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        boolean bound = alias != null && alias.equals(mAlias);
        if (bound) mAlias = null;
        listener.onStateChanged(bound ? 0 : STATE_NOT_READY);
    }
}
