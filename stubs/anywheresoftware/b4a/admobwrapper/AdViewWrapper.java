/*
 * Stand-in for AdMob's AdViewWrapper (FirebaseAdMob), an ad service that is not rebuilt here:
 * a plain grey view that "loads" at once, raising eventName_ReceiveAd, and a rewarded ad.
 */
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_BANNER = "BANNER", SIZE_IAB_MRECT = "MEDIUM_RECTANGLE";
    private BA ba;
    private String event;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        this.ba = ba;
        this.event = eventName.toLowerCase();
        View v = new View(ba.context);
        v.setBackgroundColor(0xFFDDDDDD);
        v.setContentDescription("ad " + size);
        setObject(v);
    }

    public void LoadAd() {
        ba.raiseEventFromUI(this, event + "_receivead");
    }

    public void Resume() {
    }

    public void Pause() {
    }

    /** Stand-in for AdMob's rewarded video ad: it loads at once, and showing it rewards the user. */
    public static class RewardedVideoAdWrapper {
        private BA ba;
        private String event;
        private boolean ready;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase();
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAd(String adUnitId) {
            ready = true;
            ba.raiseEventFromUI(this, event + "_receivead");
        }

        public boolean getReady() {
            return ready;
        }

        public void Show() {
            ready = false;
            ba.raiseEventFromUI(this, event + "_rewarded", new RewardItem());
        }
    }

    /** The reward the user earned. */
    public static class RewardItem {
        public int getAmount() {
            return 1;
        }

        public String getType() {
            return "reward";
        }
    }
}
