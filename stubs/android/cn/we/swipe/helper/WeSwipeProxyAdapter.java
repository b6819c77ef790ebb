/*
 * Stand-in for the WeSwipe library's adapter base (cn.we.swipe.helper): an adapter that closes the
 * open row before a row is removed. Written from the app's calls only.
 */
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private WeSwipe weSwipe;

    public void setWeSwipe(WeSwipe weSwipe) {
        this.weSwipe = weSwipe;
    }

    public void proxyNotifyItemRemoved(int position) {
        if (weSwipe != null) {
            weSwipe.close();
        }
        notifyItemRemoved(position);
    }
}
