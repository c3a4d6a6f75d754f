/*
 * Shows a content view as a full-screen overlay added straight to the host activity's
 * WindowManager, layered over an ImageView backdrop, both inside mContentLayout. show() adjusts
 * for the navigation bar, adds the window, registers a keyboard listener through setAttached and
 * fades mContentLayout in. dismiss() notifies the dismiss listener, fades content and backdrop
 * out, and then removes the window. The animating flag is set for the length of either fade, and
 * while it is set show, dismiss, the back key and touch-outside handling all ignore input. The
 * nested Builder gathers settings and copies them onto a fresh instance in build().
 */
package com.valdetia.biker.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class BlurPopupWindow extends FrameLayout {

    /**
     * Handle from the keyboard visibility library; setAttached(true) sets it and
     * setAttached(false) clears it.
     */
    Unregistrar keyboardUnregistrar;
    protected FrameLayout mContentLayout;
    protected ImageView mBlurView;
    private Activity activity;
    private WindowManager windowManager;
    private float blurRadius;
    private boolean dismissOnClickBack;
    private boolean dismissOnTouchBackground;
    private float scaleRatio;
    private int tintColor;
    private Shader gradient;
    private long animationDuration;
    private View contentView;
    private View anchorView;
    /**
     * Whether this view is in the window manager; it changes only through setAttached.
     */
    private boolean attached = false;
    /**
     * True from the start of a show or dismiss fade until that fade ends or is cancelled; show,
     * dismiss, onKeyUp and onTouchEvent all check it first.
     */
    private boolean animating;
    /**
     * Bottom padding already added for the navigation bar, so a repeated show() swaps the old
     * amount for the new one rather than stacking it. Example: with padding 0 and a 126 px bar,
     * the first show pads 0 - 0 + 126 = 126 and stores 126; a second show pads 126 - 126 + 126 =
     * 126.
     */
    private int navigationPaddingApplied;
    /**
     * Same bookkeeping for the content view's bottom margin; setContentView resets it to 0 because
     * a new content view carries none of the earlier addition.
     */
    private int navigationMarginApplied;
    private OnPopup onPopup;
    private OnDismissListener onDismissListener;

    public BlurPopupWindow(@NonNull Context context) {

        super(context);
        initialize();
    }

    private void initialize() {
        // The activity supplies the WindowManager and the window flags that show() copies, so any
        // other context is rejected at construction.
        if (!(getContext() instanceof Activity)) {
            throw new IllegalArgumentException("Context must be Activity");
        }
        activity = (Activity) getContext();
        this.windowManager = activity.getWindowManager();
        // These defaults equal the Builder's, and build() writes over them anyway.
        blurRadius = 10;
        scaleRatio = 0.4f;
        animationDuration = 300;

        setFocusable(true);
        setFocusableInTouchMode(true);

        mContentLayout = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mContentLayout, layoutParams);


        // Added before the content view so that it is drawn underneath it.
        mBlurView = new ImageView(activity);
        mBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams layoutParams1 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams1.gravity = Gravity.BOTTOM;
        mBlurView.setLayoutParams(layoutParams1);
        mContentLayout.addView(mBlurView);


        // This hook runs inside the superclass constructor, so an override sees its own subclass
        // fields still at their default values; a null return adds nothing.
        contentView = createContentView(mContentLayout);
        if (contentView != null) mContentLayout.addView(contentView);
    }

    /**
     * Starts from the current alpha so that a dismiss beginning mid-fade does not jump back to
     * fully opaque.
     */
    protected ObjectAnimator createDismissAnimator() {
        return ObjectAnimator.ofFloat(mContentLayout, "alpha", mContentLayout.getAlpha(), 0f).setDuration(getAnimationDuration());
    }

    protected ObjectAnimator createShowAnimator() {
        return ObjectAnimator.ofFloat(mContentLayout, "alpha", 0f, 1f).setDuration(getAnimationDuration());
    }

    /**
     * Dropped while a fade runs, so a dismiss during the show fade is lost rather than queued. The
     * listener fires before any fading, while the window is still attached.
     */
    public void dismiss() {
        if (animating) {
            return;
        }

        onDismiss();

        ObjectAnimator animator = createDismissAnimator();
        // If a subclass returns null from createDismissAnimator, the window is removed at once
        // with no fade.
        if (animator == null) {
            windowManager.removeView(this);
            setAttached(false);
            onDismissFinished();
            return;
        }

        //do animation
        animating = true;
        // This backdrop fade has no listener. Window removal waits only on the content animator,
        // which has the same duration.
        ObjectAnimator.ofFloat(mBlurView, "alpha", mBlurView.getAlpha(), 0f).setDuration(getAnimationDuration()).start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                removeWindowAndReset();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeWindowAndReset();
            }

            // Both end and cancel come here. A failed removal is printed and setAttached is
            // skipped, but the finally block still clears animating and runs onDismissFinished, so
            // the popup is not left locked.
            private void removeWindowAndReset() {
                try {
                    windowManager.removeView(BlurPopupWindow.this);
                    setAttached(false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //reset state
                    animating = false;
                    onDismissFinished();
                }
            }
        });
        animator.start();
    }

    public View getAnchorView() {
        return anchorView;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    @AnyThread

    public float getBlurRadius() {
        return blurRadius;
    }

    public View getContentView() {
        return contentView;
    }

    public Shader getGradient() {
        return gradient;
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public OnPopup getOnPopup() {
        return onPopup;
    }

    @AnyThread

    public float getScaleRatio() {
        return scaleRatio;
    }

    public int getTintColor() {
        return tintColor;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isDismissOnClickBack() {
        return dismissOnClickBack;
    }

    public boolean isDismissOnTouchBackground() {
        return dismissOnTouchBackground;
    }

    /**
     * Puts a bitmap into the backdrop view and fades it from 0 to 1 over the animation duration.
     * While a show or dismiss fade is running, the bitmap is set without that extra fade.
     */
    protected void onBlurredImageGot(Bitmap bitmap) {
        mBlurView.setImageBitmap(bitmap);

        if (!animating) {
            ObjectAnimator.ofFloat(mBlurView, "alpha", 0f, 1f).setDuration(getAnimationDuration()).start();
        }
    }

    @CallSuper
    protected void onDismiss() {
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the popup only when dismissOnClickBack is on and no fade is running; other
        // keys and other cases go to the default handling. Key events arrive only once the view
        // has focus, which show() requests after its fade.
        if (animating || !dismissOnClickBack) {
            return super.onKeyUp(keyCode, event);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    protected void onShow() {
        if (onPopup != null) onPopup.onPopupShow(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the option off or a fade running, default handling applies. Otherwise every touch
        // is consumed, so nothing beneath the popup receives it.
        if (animating || !dismissOnTouchBackground) {
            return super.onTouchEvent(event);
        }
        // Starts as inside, so if contentView is null the exception is swallowed and no touch
        // dismisses the popup.
        boolean inner = true;
        try {
            Rect rect = new Rect();
            // The hit rectangle is in mContentLayout's coordinates. Example: with content at (0,
            // 1500)-(1080, 2200), a tap released at (540, 400) lies outside, so ACTION_UP calls
            // dismiss.
            contentView.getHitRect(rect);
            inner = rect.contains((int) event.getX(), (int) event.getY());
        } catch (Exception ex) {
        }
        if (!inner) {
            // Only the release dismisses; down and move events outside the content are consumed
            // without effect.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
        }

        return true;
    }

    /**
     * Empty hook, called after each dismissal once the window is gone, whether or not a fade ran.
     */
    void onDismissFinished() {
    }

    /**
     * Removes and re-adds this view with the same window params, so the window manager lays it out
     * again. The params are read before removal so they can be handed back, and any failure, such
     * as the view not being attached, is ignored.
     */
    public void reAdd() {
        try {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            windowManager.removeViewImmediate(this);
            windowManager.addView(this, layoutParams);
        } catch (Exception ignore) {}
    }

    /**
     * Updated by the keyboard listener that setAttached registers.
     */
    boolean keyboardVisible = false;
    int keyboardHeight = 0;

    public void recallKeyboardState() {
        if (keyboardVisible) {
            String message = "keyboardHeight : 1, " + keyboardHeight;
        } else {
            String message = "keyboardHeight : 2, " + keyboardHeight;
        }
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Registers the keyboard listener on attach and unregisters it on detach. Any Throwable is
     * swallowed, so a detach with a null handle ends quietly.
     */
    public void setAttached(boolean attached) {
        this.attached = attached;
        try {
            if (attached) {
                keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(activity, isOpen -> {
                    keyboardVisible = isOpen;
                    recallKeyboardState();
                });
            } else {
                keyboardUnregistrar.unregister();
                keyboardUnregistrar = null;
            }
        } catch (Throwable t) {
        }
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setContentView(View contentView) {
        // Detaches the previous content view from its parent before adding the new one. The new
        // view must have no parent, since ViewGroup.addView refuses a child that already has one.
        if (contentView == null) {
            throw new IllegalArgumentException("contentView can not be null");
        }
        if (this.contentView != null) {
            if (this.contentView.getParent() != null) {
                ((ViewGroup) this.contentView.getParent()).removeView(this.contentView);
            }
            this.contentView = null;
        }
        this.contentView = contentView;
        navigationMarginApplied = 0;
        mContentLayout.addView(this.contentView);
    }

    public void setDismissOnClickBack(boolean dismissOnClickBack) {
        this.dismissOnClickBack = dismissOnClickBack;
    }

    public void setDismissOnTouchBackground(boolean dismissOnTouchBackground) {
        this.dismissOnTouchBackground = dismissOnTouchBackground;
    }

    public void setGradient(Shader gradient) {
        this.gradient = gradient;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnPopup(OnPopup onPopup) {
        this.onPopup = onPopup;
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public void show() {
        // Ignored while a fade runs, including a dismiss fade in progress.
        if (animating) {
            return;
        }

        // Full-screen window; RGBA_8888 gives per-pixel alpha, so the fades and the translucent
        // backdrop blend with the activity below.
        WindowManager.LayoutParams par = new WindowManager.LayoutParams();
        par.width = LayoutParams.MATCH_PARENT;
        par.height = LayoutParams.MATCH_PARENT;
        par.format = PixelFormat.RGBA_8888;
        int navigationHeight = getNavigationBarHeight(activity);
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = activity.getWindow().getAttributes();
            boolean translucentNavigationFlag = (winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0;
            // Padding is used only from LOLLIPOP on, when the activity window lacks
            // FLAG_TRANSLUCENT_NAVIGATION; otherwise paddingHeight is 0 and the margin branch
            // below decides.
            int paddingHeight = navigationHeight;
            if (translucentNavigationFlag) {
                paddingHeight = 0;
            } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                paddingHeight = 0;
            }
            // The popup window copies the activity window's flags, so its status and navigation
            // bar behaviour matches the screen beneath.
            par.flags = winParams.flags;
            if (paddingHeight > 0) {
                // The bar height is added to the current padding once; earlier shows are not
                // counted again.
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() - navigationPaddingApplied + navigationHeight);
                navigationPaddingApplied = navigationHeight;
            } else {
                // From LOLLIPOP on this is always true, so there the content margin is raised
                // whenever the bar height is positive and no padding was applied.
                boolean translucentNavigation = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    translucentNavigation = true;
                } else if (navigationHeight > 0 && translucentNavigationFlag) {
                    translucentNavigation = true;
                }
                if (navigationHeight > 0 && translucentNavigation) {
                    if (contentView != null) {
                        ((ViewGroup.MarginLayoutParams) contentView.getLayoutParams()).bottomMargin += navigationHeight - navigationMarginApplied;
                        navigationMarginApplied = navigationHeight;
                    }
                }
            }
        }
        try {
            int color;
            // The backdrop colour follows the night-mode preference; if reading it fails, the
            // previous background is kept.
            if (new Injectable().prefs.isNightMode()) {
                color = ContextCompat.getColor(getContext(), R.color.low_transparent_white);
            } else {
                color = ContextCompat.getColor(getContext(), R.color.transparent_black);
            }
            mBlurView.setBackgroundColor(color);
        } catch (Exception ignored) {}
        // The view is attached before the fade starts, so the keyboard listener is live from the
        // moment the window appears.
        windowManager.addView(this, par);
        setAttached(true);
        ObjectAnimator objectAnimator = createShowAnimator();
        if (objectAnimator != null) {
            // Both end and cancel clear the flag and request focus, which is what lets onKeyUp see
            // the back key. If a subclass returns null, animating stays false and no focus request
            // is made here.
            animating = true;
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    animating = false;
                    requestFocus();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    requestFocus();
                }
            });
            objectAnimator.start();
        }

        //do on show
        onShow();
    }

    // Difference between the real display height and the usable height
    private static int getNavigationBarHeight(Activity activity) {
        // Returns 0 for a null activity. From JELLY_BEAN_MR1 on, the real height comes from
        // getRealMetrics; before that it comes from getRawHeight by reflection. If reflection
        // fails, realHeight stays 0 and the result is negative, which show() treats like no bar.
        // Example: a real height of 2340 px and a usable height of 2214 px give 126.
        int realHeight = 0;
        if (activity == null) {
            return 0;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            realHeight = metrics.heightPixels;
        } else {
            try {
                realHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return realHeight - heightPixels;
    }

    /**
     * By default there is no content. Subclasses may return a view to sit above the backdrop, and
     * setContentView later detaches it.
     */
    protected View createContentView(ViewGroup group) {
        return null;
    }

    public interface OnDismissListener {
        void onDismiss(BlurPopupWindow popupWindow);
    }

    public interface OnPopup {
        void onPopupShow(BlurPopupWindow popupWindow);
    }

    /**
     * Holds settings until build(). The base createPopupWindow returns a plain BlurPopupWindow
     * cast to T, so a builder for a subclass overrides it.
     */
    public static class Builder<T extends BlurPopupWindow> {

        private float blurRadius;
        private float scaleRatio;
        private int tintColor;
        private Shader gradient;
        private long animationDuration;
        private boolean dismissOnTouchBackground = true;
        private boolean dismissOnClickBack = true;
        private View contentView;
        private int backgroundResource;
        private OnDismissListener dismissListener;
        /**
         * -1 means no gravity was chosen, so the content view's own gravity is left untouched.
         */
        private int gravity = -1;

        protected Context mContext;

        public Builder(Context context) {
            mContext = context;
            blurRadius = 10;
            scaleRatio = 0.4f;
            animationDuration = 300;
        }

        /**
         * Works only on a content view that is already set, so call setContentView first; ids not
         * found in it are skipped.
         */
        public Builder<T> bindClickListener(View.OnClickListener listener, int... viewIds) {
            if (contentView != null) {
                for (int viewId : viewIds) {
                    View view = contentView.findViewById(viewId);
                    if (view != null) {
                        view.setOnClickListener(listener);
                    }
                }
            }

            return this;
        }

        /**
         * Marks the content view clickable so that its listener receives taps; does nothing
         * without a content view.
         */
        public Builder<T> bindContentViewClickListener(View.OnClickListener listener) {
            if (contentView != null) {
                contentView.setClickable(true);
                contentView.setOnClickListener(listener);
            }

            return this;
        }

        public T build() {
            T popupWindow = createPopupWindow();

            View contentView = this.contentView;
            if (contentView != null) {
                // Missing params become FrameLayout params with MATCH_PARENT width and
                // WRAP_CONTENT height. Params of another type keep only their width and height.
                // Either way the view ends with margin-capable FrameLayout params, which show()
                // relies on.
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                if (params == null) {
                    params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                } else if (!(params instanceof FrameLayout.LayoutParams)) {
                    params = new FrameLayout.LayoutParams(params.width, params.height);
                }

                //if set gravity
                if (gravity != -1) {
                    ((FrameLayout.LayoutParams) params).gravity = gravity;
                }

                contentView.setLayoutParams(params);

                popupWindow.setContentView(contentView);
            }

            popupWindow.setTintColor(tintColor);
            popupWindow.setGradient(gradient);
            popupWindow.setAnimationDuration(animationDuration);
            popupWindow.setBlurRadius(blurRadius);
            popupWindow.setScaleRatio(scaleRatio);
            popupWindow.setDismissOnTouchBackground(dismissOnTouchBackground);
            // With the default of 0, setBackgroundResource clears any background.
            popupWindow.setBackgroundResource(backgroundResource);
            popupWindow.setDismissOnClickBack(dismissOnClickBack);
            popupWindow.setOnDismissListener(dismissListener);

            return popupWindow;
        }

        protected T createPopupWindow() {
            return (T) new BlurPopupWindow(mContext);
        }

        public Builder<T> setAnimationDuration(long duration) {
            // A negative duration is ignored and the previous value is kept; 0 is accepted.
            if (duration < 0) {
                String message = "animatingDuration invalid: " + duration + ". It can only be (0, ..)";
                return this;
            }

            this.animationDuration = duration;
            return this;
        }

        public Builder<T> setBackground(int backgroundResource) {
            this.backgroundResource = backgroundResource;
            return this;
        }

        public Builder<T> setBlurRadius(float blurRadius) {
            // Values outside [0, 25] are ignored, keeping the previous radius.
            if (blurRadius < 0 || blurRadius > 25) {
                String message = "blurRadius invalid: " + blurRadius + ". It can only be [0, 25]";
                return this;
            }

            this.blurRadius = blurRadius;
            return this;
        }

        public Builder<T> setContentView(int resId) {
            // Inflating against a throwaway FrameLayout without attaching lets the layout's root
            // attributes produce FrameLayout params, while leaving the view parentless for
            // setContentView.
            this.contentView = LayoutInflater.from(mContext).inflate(resId, new FrameLayout(mContext), false);
            return this;
        }

        public Builder<T> setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder<T> setDismissOnClickBack(boolean dismissOnClickBack) {
            this.dismissOnClickBack = dismissOnClickBack;
            return this;
        }

        public Builder<T> setDismissOnTouchBackground(boolean dismissOnTouchBackground) {
            this.dismissOnTouchBackground = dismissOnTouchBackground;
            return this;
        }

        public Builder<T> setGradient(Shader gradient) {
            this.gradient = gradient;
            return this;
        }

        public Builder<T> setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder<T> setOnDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder<T> setScaleRatio(float scaleRatio) {
            // Values outside (0, 1] are ignored; for example, 0 or 1.5 leave the earlier ratio in
            // place.
            if (scaleRatio <= 0 || scaleRatio > 1) {
                String message = "scaleRatio invalid: " + scaleRatio + ". It can only be (0, 1]";
                return this;
            }
            this.scaleRatio = scaleRatio;
            return this;
        }

        public Builder<T> setTintColor(int tintColor) {
            this.tintColor = tintColor;
            return this;
        }
    }
}
