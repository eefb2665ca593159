// Stand-in for JiaoZiVideoPlayer's JzvdStd (cn.jzvd) with the app's own additions (clickMore,
// fullScreenTag). Views built in code: the poster image (shown until play), a top bar with
// backButton "返回" (full screen only; leaves it), the title and clickMore "更多", the play/pause
// button "播放"/"暂停" in the middle and "全屏"/"退出全屏" at the bottom right. Playing is a state only
// (see Jzvd).
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JzvdStd extends Jzvd {

    public ImageView posterImageView;
    public TextView backButton;
    public TextView titleTextView;
    public TextView clickMore;
    public TextView startButton;
    public TextView fullscreenButton;

    public JzvdStd(Context context) {
        super(context);
        init(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = button(context, "返回");
        backButton.setOnClickListener(v -> gotoNormalScreen());
        titleTextView = button(context, "");
        titleTextView.setClickable(false);
        titleTextView.setBackgroundColor(Color.TRANSPARENT);
        clickMore = button(context, "更多");
        topBar.addView(backButton);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(clickMore);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = button(context, "播放");
        // Toggling play here only flips the stub's state and poster visibility, and nothing is
        // decoded or drawn, unlike the library, which opens the url in a media player.
        startButton.setOnClickListener(v -> {
            if (state == STATE_PLAYING) pauseVideo();
            else startVideo();
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = button(context, "全屏");
        fullscreenButton.setOnClickListener(v -> {
            if (fullScreenTag) gotoNormalScreen();
            else gotoFullscreen();
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        onStateChanged();
    }

    /**
     * The stub's controls are TextViews built in code with text labels, where the library inflates
     * a layout with image buttons.
     */
    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setBackgroundColor(0x99000000);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 8);
        button.setPadding(padding, padding, padding, padding);
        button.setClickable(true);
        return button;
    }

    @Override
    protected void onStateChanged() {
        if (posterImageView == null) return;
        posterImageView.setVisibility(state == STATE_PLAYING ? View.INVISIBLE : View.VISIBLE);
        startButton.setText(state == STATE_PLAYING ? "暂停" : "播放");
        titleTextView.setText(title == null ? "" : title);
        backButton.setVisibility(fullScreenTag ? View.VISIBLE : View.GONE);
        fullscreenButton.setText(fullScreenTag ? "退出全屏" : "全屏");
    }
}
