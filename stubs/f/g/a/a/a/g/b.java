// Stand-in for the list-adapter library's page-status helper (obfuscated f.g.a.a.a.g.b): one view,
// built in code, that shows a page's state (1 loading, 2 no data, 3 request not sent, 4 request
// failed; any other value hides it) and reports a tap with the current state to its listener.
package f.g.a.a.a.g;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class b {
    /** Told the state the view showed when it was tapped. */
    public interface e_2 {
        void onStatusClick(int status);
    }

    private FrameLayout view;
    private ProgressBar progress;
    private TextView message;
    private String emptyText = "暂无数据";
    private e_2 listener;
    private View list;
    private int status;

    /** Builds the view; it stays hidden until a state is set. */
    public void init(Context context) {
        view = new FrameLayout(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        box.addView(progress);
        box.addView(message);
        view.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStatusClick(status);
            }
        });
        view.setVisibility(View.GONE);
    }

    /** Builds the view into root, where it takes the list's place while a state shows. */
    public void attach(ViewGroup root, RecyclerView list) {
        init(root.getContext());
        this.list = list;
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Whether attach placed the view; otherwise BaseQuickAdapter shows it as its only row. */
    public boolean isAttached() {
        return list != null;
    }

    public View getView() {
        return view;
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void setOnStatusClickListener(e_2 listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
        boolean shown = status >= 1 && status <= 4;
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (list != null) {
            list.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
        progress.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        if (status == 1) {
            message.setText("加载中...");
        } else if (status == 2) {
            message.setText(emptyText);
        } else if (status == 3) {
            message.setText("网络未连接，点击重试");
        } else {
            message.setText("加载失败，点击重试");
        }
    }
}
