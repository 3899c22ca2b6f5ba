/* Replacement for the B4A runtime's Timer: raises eventName_Tick on the main looper while enabled. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName.toLowerCase() + "_tick";
        this.interval = interval;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (value == enabled)
            return;
        enabled = value;
        final int current = ++generation;
        if (value)
            BA.post(new Runnable() {
                public void run() {
                    if (!enabled || current != generation)
                        return;
                    ba.raiseEvent(Timer.this, event);
                    if (enabled && current == generation)
                        BA.post(this, interval);
                }
            }, interval);
    }
}
