// Stand-in for JiaoZiVideoPlayer's Jzvd (cn.jzvd), the player base class. There is no video renderer
// here: playing is a state. It keeps the url and title, the play state (one player plays at a time),
// and full screen: the view moves onto the activity's window (a blank view with its id and layout keeps
// its place) with FULLSCREEN_ORIENTATION, and back with NORMAL_ORIENTATION; fullScreenTag tells which.
// Setting up the full-screen player again with its url (its row redrawn) keeps it playing there.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class Jzvd extends FrameLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;

    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /** The player that is playing or paused, if any. */
    public static Jzvd CURRENT_JZVD;

    public int state = STATE_NORMAL;
    public String url;
    public String title;
    /** True while the player is in full screen. */
    public boolean fullScreenTag;

    private View placeholder;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops and resets the player that is playing, leaving full screen first. */
    public static void releaseAllVideos() {
        Jzvd current = CURRENT_JZVD;
        CURRENT_JZVD = null;
        if (current != null) current.reset();
    }

    public void setUp(String url, String title) {
        if (fullScreenTag && url.equals(this.url)) return;
        if (CURRENT_JZVD == this) releaseAllVideos();
        this.url = url;
        this.title = title;
        state = STATE_NORMAL;
        onStateChanged();
    }

    /** Starts playing the url set up (stopping any other player). */
    public void startVideo() {
        if (url == null || url.isEmpty()) return;
        if (CURRENT_JZVD != this) releaseAllVideos();
        CURRENT_JZVD = this;
        state = STATE_PLAYING;
        onStateChanged();
    }

    public void pauseVideo() {
        if (state != STATE_PLAYING) return;
        state = STATE_PAUSE;
        onStateChanged();
    }

    public void reset() {
        if (fullScreenTag) gotoNormalScreen();
        if (CURRENT_JZVD == this) CURRENT_JZVD = null;
        state = STATE_NORMAL;
        onStateChanged();
    }

    public void gotoFullscreen() {
        Activity activity = activity();
        if (fullScreenTag || activity == null || !(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        placeholder = new View(getContext());
        placeholder.setId(getId());
        int index = parent.indexOfChild(this);
        ViewGroup.LayoutParams params = getLayoutParams();
        parent.removeView(this);
        parent.addView(placeholder, index, params);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreenTag = true;
        activity.setRequestedOrientation(FULLSCREEN_ORIENTATION);
        onStateChanged();
    }

    public void gotoNormalScreen() {
        if (!fullScreenTag) return;
        if (isInLayout()) { // a list rebinding the row: the decor view can lose no child while it lays out
            post(this::gotoNormalScreen);
            return;
        }
        fullScreenTag = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            ViewGroup.LayoutParams params = placeholder.getLayoutParams();
            parent.removeView(placeholder);
            parent.addView(this, index, params);
        }
        placeholder = null;
        Activity activity = activity();
        if (activity != null) activity.setRequestedOrientation(NORMAL_ORIENTATION);
        onStateChanged();
    }

    /** Shows the state (play/pause, full screen) in the player's views. */
    protected abstract void onStateChanged();

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
