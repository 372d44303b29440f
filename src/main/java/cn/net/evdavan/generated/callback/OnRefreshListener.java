package cn.net.evdavan.generated.callback;

/**
 * Pull-to-refresh listener that the binding classes attach to a SwipeRefreshLayout. It forwards
 * each refresh, with the source id it was created with, to the binding's _internalCallbackOnRefresh.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
