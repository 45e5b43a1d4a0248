// Stand-in for SimpleStatefulLayout (package cz.garberix.jakub.view, a repackaged library no registry
// serves; its R class is checked in under src/main/java). A FrameLayout whose own children are the
// "content" state; every other state is one view registered by name with setStateView, and setState
// shows the views of that state only. "progress", "offline" and "empty" have plain default views.
package cz.garberix.jakub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class SimpleStatefulLayout extends FrameLayout {

    public static class State {
        public static final String CONTENT = "content";
        public static final String PROGRESS = "progress";
        public static final String OFFLINE = "offline";
        public static final String EMPTY = "empty";
    }

    private final Map<String, View> stateViews = new HashMap<>();
    private String state = State.CONTENT;
    private OnClickListener offlineRetryOnClickListener;

    public SimpleStatefulLayout(Context context) {
        super(context);
    }

    public SimpleStatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleStatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Registers the view shown in the given state, replacing any earlier one. */
    public void setStateView(String state, View view) {
        View old = stateViews.put(state, view);
        if (old != null) {
            removeView(old);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showState();
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        if (!State.CONTENT.equals(state) && !stateViews.containsKey(state)) {
            View defaultView = createDefaultStateView(state);
            if (defaultView != null) {
                setStateView(state, defaultView);
                return;
            }
        }
        showState();
    }

    public void setOfflineRetryOnClickListener(OnClickListener onRetryClickListener) {
        offlineRetryOnClickListener = onRetryClickListener;
        View offline = stateViews.get(State.OFFLINE);
        if (offline != null) {
            offline.setOnClickListener(onRetryClickListener);
        }
    }

    private View createDefaultStateView(String state) {
        switch (state) {
            case State.PROGRESS:
                ProgressBar progressBar = new ProgressBar(getContext());
                progressBar.setIndeterminate(true);
                return progressBar;
            case State.OFFLINE:
                TextView offline = message("No connection. Tap to retry.");
                offline.setOnClickListener(offlineRetryOnClickListener);
                return offline;
            case State.EMPTY:
                return message("Nothing to show.");
            default:
                return null;
        }
    }

    private TextView message(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private void showState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = stateViews.containsValue(child);
            boolean visible = isStateView ? child == stateViews.get(state) : State.CONTENT.equals(state);
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
