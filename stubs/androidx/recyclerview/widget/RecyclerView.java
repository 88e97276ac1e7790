/*
 * Stand-in for androidx's RecyclerView: only exceptionLabel(), the view's one-line description,
 * which the served RecyclerView keeps package-private.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
