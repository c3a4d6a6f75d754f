// Stand-in for com.github.ybq.endless.Endless (not on the registry): asks for the next page when a RecyclerView is scrolled to its last row, showing a loading view below it meanwhile.
package com.github.ybq.endless;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class Endless {

    public interface LoadMoreListener {
        /** page counts the pages asked for so far, the first list being page 1. */
        void onLoadMore(int page);
    }

    private final RecyclerView recyclerView;
    private final View loadingView;
    private LoadMoreListener loadMoreListener;
    private boolean loadMoreAvailable = true;
    private boolean loading;
    private int page = 1;

    private Endless(RecyclerView recyclerView, View loadingView) {
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy >= 0) {
                    checkLoadMore();
                }
            }
        });
        recyclerView.addItemDecoration(new LoadingFooter());
    }

    public static Endless applyTo(RecyclerView recyclerView, View loadingView) {
        return new Endless(recyclerView, loadingView);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** While false, reaching the end asks for nothing. */
    public void setLoadMoreAvailable(boolean available) {
        this.loadMoreAvailable = available;
        if (!available) {
            setLoading(false);
        }
    }

    /** Ends the current load: the loading view goes and the next end of list asks again. */
    public void loadMoreComplete() {
        setLoading(false);
    }

    public boolean isLoading() {
        return loading;
    }

    private void checkLoadMore() {
        if (loading || !loadMoreAvailable || loadMoreListener == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (adapter == null || layoutManager == null || adapter.getItemCount() == 0) {
            return;
        }
        if (lastVisiblePosition(layoutManager) >= adapter.getItemCount() - 1) {
            setLoading(true);
            page++;
            loadMoreListener.onLoadMore(page);
        }
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
        return lastChild == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(lastChild);
    }

    private void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            recyclerView.post(recyclerView::invalidateItemDecorations);
        }
    }

    /** Leaves room under the last row while loading and draws the loading view there. */
    private final class LoadingFooter extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.setEmpty();
            if (loading && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.bottom = measureLoadingView(parent);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (!loading || parent.getChildCount() == 0) {
                return;
            }
            View last = parent.getChildAt(parent.getChildCount() - 1);
            if (parent.getChildAdapterPosition(last) != state.getItemCount() - 1) {
                return;
            }
            int height = measureLoadingView(parent);
            loadingView.layout(parent.getPaddingLeft(), 0, parent.getWidth() - parent.getPaddingRight(), height);
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), last.getBottom());
            loadingView.draw(canvas);
            canvas.restore();
            if (loading) {
                parent.postInvalidateOnAnimation();
            }
        }

        private int measureLoadingView(RecyclerView parent) {
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            loadingView.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return loadingView.getMeasuredHeight();
        }
    }
}
